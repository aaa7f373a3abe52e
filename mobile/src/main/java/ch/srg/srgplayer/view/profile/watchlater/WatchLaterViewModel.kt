/*
 * Backs the watch later screen by turning the repository's watch-later id list into a paged media
 * stream, plus tracking data and an empty-state message. Each distinct id list from the repository
 * reaches mediaIds, and switchMap turns it into a new Pager that loads media from IlService by
 * URN. Deletion and restore run on Dispatchers.IO. A deletion posts either an Undo event or a text
 * message, and retry re-emits the current ids to rebuild the pager.
 */
package ch.srg.srgplayer.view.profile.watchlater

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.request.IlService
import ch.srg.dataProvider.integrationlayer.request.parameters.IlUrns
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.data.entity.BookmarkEntity
import ch.srg.srgplayer.common.dataprovider.paging.IlByUrnsPagingDataSource
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import ch.srg.srgplayer.common.utils.SingleLiveEvent
import ch.srg.srgplayer.common.utils.extension.abbreviateAndFormat
import ch.srg.srgplayer.common.utils.recyclerview.PagingUtils
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.common.viewmodel.base.EditableItemViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * View model for the watch later list.
 */
@HiltViewModel
class WatchLaterViewModel @Inject constructor(
    application: Application,
    val ilService: IlService,
    val userDataRepository: UserDataRepository
) : EditableItemViewModel(application) {

    /**
     * Holds the current URN list. It is the single input that mediaList is derived from.
     */
    private val mediaIds = MediatorLiveData<List<String>>()
    private val lastDeletedMedia = SingleLiveEvent<Undo>()
    val liveDataLastDeletedMedia: LiveData<Undo>
        get() = lastDeletedMedia

    /**
     * Pairs the removed bookmark with its media so the UI can show the item and hand the bookmark
     * back to undoWatchLater.
     */
    class Undo {
        var bookmark: BookmarkEntity? = null
        var media: Media? = null
    }

    /**
     * Page view data for tracking
     */
    val pageViewData: LiveData<PageViewData>

    /**
     * The list of media to be displayed by the UI
     */
    val mediaList: LiveData<PagingData<Media>>

    /**
     * The state for the list message (empty) view
     */
    override val stateMessage: LiveData<EmptyListView.Message?>

    init {
        pageViewData = MutableLiveData(
            PageViewData(
                title = application.getString(R.string.title_watchLater),
                type = application.getString(R.string.type_detail),
                levels = arrayOf(
                    application.getString(R.string.level_root),
                    application.getString(R.string.level_user)
                )
            )
        )

        // distinctUntilChanged stops an equal list from rebuilding the pager and reloading every
        // page.
        mediaIds.addSource(userDataRepository.watchLaterItemId.distinctUntilChanged()) {
            mediaIds.value = it
        }

        // Every new URN list creates a fresh Pager and drops the previous one. cachedIn keeps
        // loaded pages for the lifetime of viewModelScope.
        mediaList = mediaIds.switchMap { urns ->
            Pager(
                config = PagingUtils.createDefaultPageListConfig(),
                pagingSourceFactory = { IlByUrnsPagingDataSource(urns) { ilService.getMediaListFromUrns(IlUrns(it)) } }
            ).flow.cachedIn(viewModelScope).asLiveData()
        }

        stateMessage = state.map(stateMessageMapper(EmptyListView.Message))
    }

    /**
     * Delete item from watch later and offer an undo option to the user
     */
    fun deleteFromWatchLater(media: Media, withUndo: Boolean) {
        // Runs in a MainScope rather than viewModelScope, so clearing the view model does not
        // cancel the work.
        MainScope().launch(Dispatchers.IO) {
            // Reads the bookmark before removing it, since it can no longer be fetched afterwards.
            // Without undo, no read is done.
            val undoBookmark = if (withUndo) userDataRepository.getWatchItLaterSynchronous(media.urn) else null
            // When removal returns false, nothing is posted.
            if (userDataRepository.removeFromWatchItLater(media.urn)) {
                // A bookmark posts an Undo event. A null bookmark, from withUndo being false or a
                // failed lookup, posts the removal message instead.
                undoBookmark?.let {
                    val undo = Undo()
                    undo.bookmark = undoBookmark
                    undo.media = media
                    lastDeletedMedia.postValue(undo)
                } ?: liveDataMessageResult.postValue(media.title.abbreviateAndFormat(getApplication(), R.string.REMOVED_FROM_WATCH_LATER))
            }
        }
    }

    /**
     * Restore an item removed from watch later.
     */
    fun undoWatchLater(bookmark: BookmarkEntity?) {
        MainScope().launch(Dispatchers.IO) {
            // The non-null assertion throws inside the coroutine if called with null.
            userDataRepository.restoreWatchLater(bookmark!!)
        }
    }

    /**
     * Reload data
     */
    override fun retry() {
        // setValue notifies even when the value is equal, so switchMap builds a new Pager and
        // reloads. This must be called on the main thread.
        mediaIds.value = mediaIds.value
    }
}
