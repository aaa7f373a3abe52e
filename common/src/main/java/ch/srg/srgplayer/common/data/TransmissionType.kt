/*
 * Classifies a transmission as radio or TV, with UNKNOWN for anything else.
 */
package ch.srg.srgplayer.common.data

enum class TransmissionType {
    RADIO, TV, UNKNOWN
}
