package ch.srg.srgplayer.common.synchronization

import android.util.Log

import ch.srg.srgplayer.common.utils.config.PlaySRGConfig

/**
 * One update round: fetches the remote configuration, then runs each synchronizer in turn; one that
 * fails (no network, service error) does not stop the others and is tried again next round.
 */
abstract class PeriodicUpdater(private val config: PlaySRGConfig, private val synchronizers: List<UserDataSynchronizer>) {

    /**
     * Rounds never overlap: a call from a second thread waits for the running one.
     */
    @Synchronized
    fun update(force: Boolean) {
        // This only starts the fetch. The synchronizers below run without waiting for new
        // configuration values.
        config.updateConfigAndExecute()
        for (synchronizer in synchronizers) {
            try {
                synchronizer.syncSynchronous(force)
            } catch (e: Exception) {
                Log.w(TAG, "Synchronization failed: ${synchronizer.javaClass.simpleName}", e)
            }
        }
    }

    companion object {
        private const val TAG = "PeriodicUpdater"
    }
}
