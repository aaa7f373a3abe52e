/*
 * String constants for show types; SHOW is ChannelData's fallback.
 */
package ch.srg.srgplayer.common.data.channel

/**
 * Show types
 */
object ShowType {
    const val SHOW = "show"
    const val PODCAST = "podcast"
}
