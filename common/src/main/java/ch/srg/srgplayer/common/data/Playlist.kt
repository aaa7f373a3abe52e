/*
 * Describes a named playlist identified by businessId and typed as watch_later or standard;
 * WATCH_LATER_BID equals the watch_later enum name.
 */
package ch.srg.srgplayer.common.data

interface Playlist {
    enum class Type {
        watch_later,
        standard
    }

    var name : String
    var businessId : String
    var type : Type

    companion object {
        const val WATCH_LATER_BID = "watch_later"
    }
}
