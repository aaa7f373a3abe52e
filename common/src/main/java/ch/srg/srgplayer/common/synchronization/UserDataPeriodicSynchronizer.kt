package ch.srg.srgplayer.common.synchronization

import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map

import ch.srg.srgplayer.common.db.dao.UserDAO

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs the updater when the current user changes (sign-in, sign-out), with force, then every
 * [PERIOD_MS]. Must be created on the main thread.
 */
class UserDataPeriodicSynchronizer @Inject constructor(userDAO: UserDAO, private val updater: PeriodicUpdater) {

    private var job: Job? = null

    init {
        // observeForever must be called on the main thread. distinctUntilChanged keeps updates
        // with the same identity id from restarting the loop.
        userDAO.currentUserLiveData.map { it?.identityId }.distinctUntilChanged().observeForever { restart() }
    }

    private fun restart() {
        // Only one loop runs. The new one starts with a forced update.
        job?.cancel()
        job = MainScope().launch {
            var force = true
            while (true) {
                // update blocks, so it runs on IO while the delay stays on main.
                withContext(Dispatchers.IO) { updater.update(force) }
                force = false
                delay(PERIOD_MS)
            }
        }
    }

    companion object {
        /**
         * 5 × 60 × 1000 = 300,000 ms.
         */
        const val PERIOD_MS = 5 * 60 * 1000L
    }
}
