package ch.srg.srgplayer.common.synchronization

interface UserDataSynchronizer {

    /**
     * Sync the user data synchronously.
     *
     * @param force
     *    True to force the sync
     */
    fun syncSynchronous(force: Boolean = false)

    /**
     * Returns the time of the last successful sync.
     * Defaults to the current time.
     */
    fun getLastSuccessSyncTime(): Long {
        // Without an override the result is always the current time, so the data never looks
        // stale.
        return System.currentTimeMillis()
    }
}
