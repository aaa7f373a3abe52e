package ch.srg.srgplayer.common.model

/**
 * Guide container
 *
 * @constructor
 */
data class PlayProgramGuide(
        val channels: List<PlayChannel> = ArrayList(),
        val programs: Map<String, List<PlayProgram>> = emptyMap()
) {
    /**
     * Get if has no channels
     *
     * @return true if is empty
     */
    fun hasNoChannels() = channels.isEmpty()

    /**
     * Get if the first programs are not empty
     *
     * @return true if is empty
     */
    fun isProgramEmpty(): Boolean {
        // Only the first channel's programs are checked; the conditions short-circuit, so
        // channels[0] is never read on an empty list.
        return channels.isEmpty() || programs.isEmpty() || programs[channels[0].urn].isNullOrEmpty()
    }

    /**
     * Get programs from a channel
     *
     * @param channelUrn the channel urn
     * @return a list of program or null
     */
    fun getProgramsForChannel(channelUrn: String): List<PlayProgram>? {
        return programs[channelUrn]
    }

    /**
     * Find channel from urn
     *
     * @param urn the channel urn
     * @return the channel or null
     */
    fun findChannelFromUrn(urn: String): PlayChannel? {
        // With duplicate urns, the first listed channel wins.
        return channels.firstOrNull { it.urn == urn }
    }

    /**
     * Find channel from urn or first
     *
     * @param urn the channel urn
     * @return the channel or first
     */
    fun findChannelFromUrnOrFirst(urn: String?): PlayChannel {
        // Throws NoSuchElementException when channels is empty, whether or not the urn is known.
        return if (urn == null) {
            channels.first()
        } else {
            findChannelFromUrn(urn) ?: channels.first()
        }
    }
}
