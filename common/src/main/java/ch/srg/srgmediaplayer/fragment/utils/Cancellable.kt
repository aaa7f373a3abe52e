package ch.srg.srgmediaplayer.fragment.utils

/**
 * Stops delivery of pending work; it has a single method so lambdas can implement it.
 */
fun interface Cancellable {
    fun cancel()

    companion object {
        /** For work that can't be stopped once started. */
        @JvmField
        val NOT_CANCELLABLE = Cancellable {}
    }
}
