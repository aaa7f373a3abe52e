/*
 * Kinds of user notification; NEW_OD is the only value.
 */
package ch.srg.srgplayer.common.data.entity

enum class NotificationType {
    NEW_OD
}
