/*
 * Records the player's playback progress into the current user's history and exposes the stored
 * positions per urn. On construction it creates a single-thread executor and a main-thread handler
 * and registers itself as the player's listener. Certain player events start a loop that stores
 * the position every two seconds while the media keeps playing. Each position is written for the
 * media urn and for the segment containing it. Once observerHistory is called, every change to the
 * current user's history first resets all cached holders to 0 and then refills them in
 * milliseconds.
 */
package ch.srg.srgplayer.common.dataprovider.userdata

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap

import ch.srg.dataProvider.integrationlayer.data.remote.Chapter
import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition
import ch.srg.mediaplayer.SRGMediaPlayerController
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController
import ch.srg.srgplayer.common.data.entity.UserHistoryEntity
import ch.srg.srgplayer.common.data.history.MediaDisplayableUserInformation
import ch.srg.srgplayer.common.db.dao.UserDAO
import ch.srg.srgplayer.common.db.dao.UserHistoryDAO
import ch.srg.srgplayer.common.model.Player
import ch.srg.srgplayer.common.utils.AppUtils

import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.HashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import javax.inject.Inject
import javax.inject.Singleton

/**
 * This class make the interface between the player and the last playback position database
 * Once created, it will register a listener to the player and store the playback progression
 *
 * It will display the last position to any object requesting it for a specific urn
 */
@Singleton
class MediaUserInformationRepository @Inject constructor(
    @ApplicationContext context : Context,
    private val userHistoryDAO: UserHistoryDAO,
    private val userDAO: UserDAO,
    private val player: Player
) : SRGLetterboxController.Listener {

    /**
     * These stay null until start runs from init, and the !! uses below rely on that order.
     */
    private var executorService: ExecutorService? = null
    private var mainHandler: Handler? = null
    private val deviceId: String = AppUtils.getDeviceName(context)

    // Live data of display information
    private val mediaInformationList: MutableMap<String, MediaDisplayableUserInformation> = HashMap()

    // Track user history change
    val liveDataHistory: LiveData<List<UserHistoryEntity>> = userDAO.currentUserLiveData.switchMap { currentUser ->
        val currentUserId: Long = currentUser?.id ?: 0
        Log.d(TAG, "User Changed to $currentUser ($currentUserId) ")
        // switchMap swaps to a fresh query whenever the current user changes, and a null user
        // falls back to id 0 instead of being skipped.
        userHistoryDAO.getVisibleUserHistory(currentUserId)
    }

    /**
     * This runs after the property initializers above, so start can already use the DAOs and the
     * player.
     */
    init {
        start()
    }

    /**
     * lifecycleOwner must not be null, because the !! throws on null. Zeroing first means media
     * missing from a new user's history show 0 instead of keeping the previous user's position.
     */
    fun observerHistory(lifecycleOwner: LifecycleOwner?) {
        liveDataHistory.observe(lifecycleOwner!!) { userHistory ->
            clearHistory()
            if (userHistory != null) {
                updateMediaUserInformationHistory(userHistory)
            }
        }
    }

    private fun start() {
        // One thread runs the database writes off the main thread, in order: the last position saved wins.
        executorService = Executors.newSingleThreadExecutor()
        mainHandler = Handler(Looper.getMainLooper())
        player.letterboxController.registerListener(this)
    }

    /**
     * The same holder is returned for a urn on every call, and an empty one is created on first
     * request. Callers can therefore observe it before any history arrives and get later updates
     * in place.
     */
    fun getDisplayableMediaInformation(urn: String): MediaDisplayableUserInformation {
        var information = mediaInformationList[urn]

        if (information == null) {
            information = MediaDisplayableUserInformation()
            mediaInformationList[urn] = information
        }
        return information
    }

    /**
     * Only completion, stop, seek and loading-state changes trigger a store, and all other events
     * are ignored because the loop started by monitorController covers ongoing playback.
     */
    override fun onMediaPlayerEvent(
        letterboxController: SRGLetterboxController,
        mp: SRGMediaPlayerController,
        event: SRGMediaPlayerController.Event,
        mediaIdentifier: String,
        mediaComposition: MediaComposition?
    ) {

        when (event.type) {
            SRGMediaPlayerController.Event.Type.MEDIA_COMPLETED, SRGMediaPlayerController.Event.Type.MEDIA_STOPPED, SRGMediaPlayerController.Event.Type.DID_SEEK, SRGMediaPlayerController.Event.Type.LOADING_STATE_CHANGED ->
                monitorController(letterboxController)
            else -> {}
        }
    }

    /**
     * Pending runs are cancelled before storing, so repeated events never stack several loops. The
     * handler's only posts in this class come from this loop. The method reschedules itself every
     * UPDATE_PERIOD only while storePlayProgress reports that the media is still playing.
     */
    private fun monitorController(controller: SRGLetterboxController) {
        mainHandler!!.removeCallbacksAndMessages(null)
        if (storePlayProgress(controller)) {
            mainHandler!!.postDelayed( { monitorController(controller) }, UPDATE_PERIOD)
        }
    }

    /**
     * Progress is stored only when the controller's urn maps to a chapter of the current
     * composition that is not live. The return value is whether playback continues; a live chapter
     * or a missing composition returns false and ends the loop.
     */
    private fun storePlayProgress(controller: SRGLetterboxController): Boolean {
        val mediaComposition = controller.mediaComposition
        var chapter: Chapter? = null

        val urn = controller.urn

        if (urn != null && mediaComposition != null) {
            chapter = mediaComposition.findChapter(urn)
        }

        if (chapter != null && !chapter.isLive) {
            storePlayProgress(controller.urn, controller.mediaPosition, controller.mediaDuration, chapter)
            return controller.isPlaying
        }
        return false
    }


    /**
     * Durations of zero or less and a position of -1 are skipped. Otherwise it saves the position
     * for the urn and, for each segment with markIn <= position < markOut, the offset inside it:
     * position 95000 in a segment from 90000 to 120000 saves 5000 for that segment's urn.
     */
    private fun storePlayProgress(urn: String?, mediaPosition: Long?, mediaDuration: Long?, chapter: Chapter?) {
        if (urn != null && mediaPosition != null && mediaDuration != null) {
            if (mediaDuration > 0 && mediaPosition != -1L) {
                this.saveProgress(urn, mediaPosition)
                val segmentList = chapter?.segmentList
                if (segmentList != null) {
                    for (segment in segmentList) {
                        if (segment.getMarkIn() <= mediaPosition && segment.getMarkOut() > mediaPosition) {
                            this.saveProgress(segment.urn, mediaPosition - segment.getMarkIn())
                        }
                    }
                }
            }
        }
    }


    /**
     * Writes are queued on the single executor, so they run in submission order off the main
     * thread. The current user is read when the write runs, not when it is submitted. Positions
     * are stored as float seconds, so 95000 becomes 95.0. Failures from submit itself are reported
     * to Crashlytics and the write is dropped.
     */
    private fun saveProgress(urn: String?, playPosition: Long) {
        if (urn != null) {
            try {
                executorService!!.submit {
                    val userId = userDAO.getCurrentUser().id
                    userHistoryDAO.updatePositionFromUserId(
                            urn,
                            userId,
                            deviceId,
                            (playPosition / 1000.0f)
                    )
                }
            } catch (e:Throwable) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * The read runs on the calling thread and turns stored seconds back into milliseconds, so 95.5
     * gives 95500. The result is null when the current user has no row for the urn.
     */
    fun getMediaPositionSynchronous(urn: String): Long? {
        val currentUserId = userDAO.getCurrentUser().id
        val position = userHistoryDAO.getForUrnSynchronous(urn, currentUserId)
        return position?.let { (position.getLastPlaybackPosition() * 1000).toLong() }
    }

    /**
     * Each history item's position, in milliseconds, goes into the holder for its item id, and
     * holders are created for ids nobody has requested yet.
     */
    private fun updateMediaUserInformationHistory(userHistory: List<UserHistoryEntity>) {
        for (item in userHistory) {
            getDisplayableMediaInformation(item.getItemId()).lastPlaybackPosition.value = (item.getLastPlaybackPosition() * 1000).toLong()
        }
    }


    /**
     * Holders are reset rather than removed, so existing observers keep their LiveData.
     */
    private fun clearHistory() {
        for (mediaUserInformation in mediaInformationList.values) {
            mediaUserInformation.lastPlaybackPosition.value = 0L
        }
    }

    companion object {
        private const val TAG = "MUserInformationRepo"

        /**
         * This is the delay in milliseconds between stores while the media is playing.
         */
        private const val UPDATE_PERIOD = 2000L
    }

}
