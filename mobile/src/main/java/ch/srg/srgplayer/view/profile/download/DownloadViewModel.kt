/*
 * Exposes the repository's download list, free and used storage labels, and an empty-or-success
 * state for the downloads screen. Construction starts a polling loop. Each pass refreshes download
 * status on an IO coroutine, then recomputes and posts the space figures, then schedules the next
 * pass one second later through the main-thread handler. The shared running flag ends the loop
 * once onCleared clears it. Removing an item deletes it through the repository and posts a
 * confirmation message.
 */
package ch.srg.srgplayer.view.profile.download

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.text.format.Formatter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.data.entity.MediaDownload
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.dataprovider.userdata.DownloadRepository
import ch.srg.srgplayer.common.utils.extension.abbreviateAndFormat
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.common.viewmodel.base.EditableItemViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * View model handling downloads
 */
@HiltViewModel
class DownloadViewModel @Inject constructor(application: Application, private val downloadRepository: DownloadRepository) :
    EditableItemViewModel(application) {

    companion object {
        //How much delay between two calls
        private const val UPDATE_PERIOD_MS = 1000L
    }

    /**
     * Bound to the main looper, so every pass after the first is started from the main thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    val pageViewData = MutableLiveData(
        PageViewData(
            application.getString(R.string.title_downloads),
            application.getString(R.string.type_detail),
            arrayOf(
                application.getString(R.string.level_root),
                application.getString(R.string.level_user)
            )
        )
    )

    //Download List data
    val downloadList: LiveData<MutableList<MediaDownload>> = downloadRepository.getMediaDownloads()

    //Space used for downloads data
    private val spaceUsed = MutableLiveData<Long>()
    /**
     * Public and mutable; updateSpace posts the repository's free space here on each pass, and
     * spaceLeftLabel is derived from it.
     */
    val spaceLeft : MutableLiveData<Long> = MutableLiveData()
    /**
     * Both labels turn raw byte counts into short, locale-formatted size strings with units.
     */
    val spaceLeftLabel: LiveData<String> = spaceLeft.map { bytes -> Formatter.formatShortFileSize(application, bytes) }
    val spaceUsedLabel: LiveData<String> = spaceUsed.map { bytes -> Formatter.formatShortFileSize(application, bytes) }

    // Status
    override val state: LiveData<PlayState> = downloadList.map { downloads ->
        if (downloads.isEmpty()) PlayState.EMPTY else PlayState.Success
    }
    /**
     * Only EMPTY produces a message, made of the no-downloads text and the downloaded icon.
     * Success maps to null, so no empty view is shown.
     */
    override val stateMessage: LiveData<EmptyListView.Message?> = state.map { playState ->
        if (playState == PlayState.EMPTY) EmptyListView.Message(R.string.NO_DOWNLOADS, 0, R.drawable.ic_downloaded) else null
    }

    /**
     * Starts true so that the first pass from init runs.
     */
    private val running = AtomicBoolean(true)

    init {
        // Starts the first pass right away; each later pass is scheduled by the one before it.
        periodicUpdate()
    }

    override fun onCleared() {
        super.onCleared()
        // Stops further passes. A pass already running on IO still finishes and posts its delayed
        // call, which then exits at the running check.
        running.set(false)
    }

    fun removeItem(item: MediaDownload) {
        // Deletes by urn only; the list refreshes through the repository's LiveData, not here.
        downloadRepository.stopAndDeleteDownload(item.urn)
        // Posts the item's title, abbreviated and placed into the removed-from-download text.
        liveDataMessageResult.postValue(
            abbreviateAndFormat(item.title, getApplication<Application>(), R.string.REMOVED_FROM_DOWNLOAD)
        )
    }

    override fun retry() {
        //Not implemented
    }

    /// Private
    private fun periodicUpdate() {
        // The loop continues only while running is true; onCleared sets it to false, so the
        // next pass does nothing and posts no further call.
        if (running.get()) {
            // The next pass is posted only after this one's work ends, so passes never overlap,
            // and the gap between them is the work time plus one second.
            MainScope().launch(Dispatchers.IO) {
                downloadRepository.refreshDownloadStatus()
                updateSpace()
                handler.postDelayed({ periodicUpdate() }, UPDATE_PERIOD_MS)
            }
        }
    }

    private fun updateSpace() {
        val spaceLeft = downloadRepository.freeSpace
        // A null downloadedBytes counts as 0, and an unset list gives 0. For example, downloads of
        // 200 bytes and null bytes give 200.
        val spaceUsed = downloadList.value?.sumOf { it.downloadedBytes ?: 0L } ?: 0L
        // Uses postValue because this runs on an IO thread.
        this.spaceLeft.postValue(spaceLeft)
        this.spaceUsed.postValue(spaceUsed)
    }
}
