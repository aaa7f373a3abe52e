package ch.srg.srgplayer.common.dataprovider.middleware

/**
 * Load state of a screen: one of two error kinds, a loaded result, or a load still running.
 */
enum class PlayState {
    NoInternetError,
    NoContentError,
    Success,
    Loading;

    companion object {
        /** A loaded list without items. */
        @JvmField
        val EMPTY = NoContentError
    }
}
