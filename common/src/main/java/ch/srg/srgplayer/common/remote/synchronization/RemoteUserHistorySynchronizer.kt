/*
 * Runs one history round for a signed-in user. Dirty rows are split into removals, each sent and
 * then deleted locally, and changes, sent as one batch and then marked clean. Both local steps
 * pass the date that was sent, so an entry edited meanwhile stays dirty. Stored entries are then
 * fetched page by page and merged, the newer date winning. The service's lastUpdate is kept in
 * memory per user id to limit the next round to later changes, unless the round is forced.
 */
package ch.srg.srgplayer.common.remote.synchronization

import ch.srg.srgplayer.common.data.entity.UserEntity
import ch.srg.srgplayer.common.data.entity.UserHistoryEntity
import ch.srg.srgplayer.common.db.dao.UserDAO
import ch.srg.srgplayer.common.db.dao.UserHistoryDAO
import ch.srg.srgplayer.common.remote.data.UserHistoryBatch
import ch.srg.srgplayer.common.remote.data.UserHistoryData
import ch.srg.srgplayer.common.remote.dataprovider.UserHistoryService
import ch.srg.srgplayer.common.synchronization.UserHistorySynchronizer

import javax.inject.Inject

/**
 * Sends the user's removed and changed entries, then takes the stored ones changed since the last
 * round (all of them when forced): the newest of two entries wins, removals included.
 */
class RemoteUserHistorySynchronizer @Inject constructor(
    private val userHistoryDAO: UserHistoryDAO,
    private val userHistoryService: UserHistoryService,
    userDAO: UserDAO
) : RemoteUserDataSynchronizer(userDAO), UserHistorySynchronizer {

    /** The service's last update time per user, for the next round. */
    private val lastUpdates = HashMap<Long, Long>()

    override fun sync(authorization: String, user: UserEntity, force: Boolean) {
        // getDirtySynchronous returns both kinds of dirty rows, and partition splits them by the
        // deleted flag.
        val (deleted, changed) = userHistoryDAO.getDirtySynchronous(user.id).partition { it.deleted }
        for (entry in deleted) {
            userHistoryService.deleteHistoryItem(authorization, entry.itemId).remove()
            userHistoryDAO.deleteUnchanged(entry.itemId, user.id, entry.date)
        }
        if (changed.isNotEmpty()) {
            val batch = changed.map { UserHistoryData(it.itemId, it.date, it.deviceId, it.lastPlaybackPosition) }
            userHistoryService.saveHistory(authorization, UserHistoryBatch(batch)).result()
            changed.forEach { userHistoryDAO.markSynchronized(it.itemId, user.id, it.date) }
        }
        // With force, or for a user with no earlier round, after is null, so every stored entry is
        // fetched.
        val after = if (force) null else lastUpdates[user.id]
        var before: Long? = null
        var newest = lastUpdates[user.id] ?: 0L
        do {
            // A successful answer with no body ends the round without recording a new lastUpdate.
            val page = userHistoryService.getHistory(authorization, before, after, PAGE_SIZE, true).result() ?: return
            page.data.forEach { merge(it, user.id) }
            // The highest lastUpdate is kept across pages: from 0, pages reporting 900 and then
            // 950 leave 950.
            newest = maxOf(newest, page.lastUpdate)
            // The next page is asked for entries before the last date of this page; an empty page
            // leaves before null, which ends the loop.
            before = page.data.lastOrNull()?.date
        } while (page.next != null && before != null)
        lastUpdates[user.id] = newest
    }

    private fun merge(stored: UserHistoryData, userId: Long) {
        val local = userHistoryDAO.getForUrnSynchronous(stored.itemId, userId)
        // A strictly newer local entry wins; on equal dates the stored entry replaces it.
        if (local != null && local.date > stored.date) return
        if (stored.deleted) {
            // A stored removal deletes the local row only if its date is still the one just read.
            local?.let { userHistoryDAO.deleteUnchanged(it.itemId, userId, it.date) }
        } else {
            // The merged entry is written clean, so it is not sent back.
            userHistoryDAO.insertOrUpdate(
                UserHistoryEntity(stored.itemId, userId, stored.deviceId, stored.date, stored.lastPlaybackPosition, false, false)
            )
        }
    }

    companion object {
        private const val PAGE_SIZE = 100
    }
}
