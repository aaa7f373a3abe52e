/*
 * Publishes the user's watch-later list for one transmission: TV, or radio when a radio channel id
 * is in the saved state. A reload event drives a switchMap that requests the list again, and a
 * mediator republishes each response body. The loading state and empty-list message are derived
 * from the same raw responses. Removal and restore run on the IO dispatcher, and their outcomes
 * come back as posted single events.
 */
package ch.srg.srgplayer.view.section.watchlater

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.MediaListResult
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.dataProvider.integrationlayer.legacy.requests.IlResponse
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.data.TransmissionType
import ch.srg.srgplayer.common.data.entity.BookmarkEntity
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository
import ch.srg.srgplayer.common.dataprovider.PlayDataProvider
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import ch.srg.srgplayer.common.utils.SingleLiveEvent
import ch.srg.srgplayer.common.utils.extension.abbreviateAndFormat
import ch.srg.srgplayer.common.utils.extension.getAnalyticsLevel
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.common.viewmodel.base.EditableItemViewModel
import ch.srg.srgplayer.view.section.BaseSectionOverviewViewModel
import ch.srg.srgplayer.view.profile.watchlater.WatchLaterViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

@HiltViewModel
class FilteredWatchLaterViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    val playDataProvider: PlayDataProvider,
    val channelDataRepository: ChannelDataRepository,
    val userDataRepository: UserDataRepository
) : EditableItemViewModel(application) {
    /**
     * Each value set here starts a new request through the switchMap in init. It is set at
     * construction so the first load begins immediately.
     */
    private val reload = SingleLiveEvent<Boolean>()

    val radioChannelId = savedStateHandle.get<String>("radioChannelId")
    /**
     * Radio is chosen only when "radioChannelId" is present in the saved state; without it the
     * list is TV.
     */
    val transmission: Transmission =
        if (radioChannelId == null) Transmission.TV else Transmission.RADIO

    private val _watchLaterMediaList = MediatorLiveData<MediaListResult>()
    val watchLaterMediaList: LiveData<MediaListResult> = _watchLaterMediaList
    val liveDataLastDeletedMedia = SingleLiveEvent<WatchLaterViewModel.Undo>()

    /**
     * Analytics levels are the root level plus the TV or radio level, picked by the same null
     * check as transmission.
     */
    val pageViewData : MutableLiveData<PageViewData> = MutableLiveData<PageViewData>(
        PageViewData(application.getString(R.string.title_watchLater), application.getString(R.string.type_detail), arrayOf(application.getString(
        R.string.level_root), (if (radioChannelId == null) TransmissionType.TV else TransmissionType.RADIO).getAnalyticsLevel(application)))
    )

    override val state: LiveData<PlayState>
    override val stateMessage: LiveData<EmptyListView.Message?>


    init {
        reload.value = true

        val medias = reload.switchMap {
            playDataProvider.getWatchLaterMediasLiveData(transmission, radioChannelId)
        }
        // A LOADING response replaces the value only when a list already exists and is empty. So
        // before the first result the value stays null, and a non-empty list stays visible during
        // a refresh. Any other status publishes its body, which may be null.
        _watchLaterMediaList.addSource(medias) { response ->
            if(response.status == IlResponse.Status.LOADING) {
                // while loading, only replace a list that is already there but empty
                _watchLaterMediaList.value?.let {
                    if(it.isEmpty()) {
                        _watchLaterMediaList.value = response.body
                    }
                }
            } else {
                _watchLaterMediaList.value = response.body
            }
        }

        // The state is mapped from the raw responses, not from the mediator, so it shows loading
        // even while the old list is kept.
        state = medias.map {
            BaseSectionOverviewViewModel.stateFromResponse(it)
        }
        stateMessage = state.map(stateMessageMapper(EmptyListView.Message))
    }

    fun deleteFromWatchLater(media: Media, withUndo: Boolean) {
        MainScope().launch(Dispatchers.IO) {
            // The bookmark must be read before removal so that it can be restored later.
            val bookmarkEntity =
                if (withUndo) userDataRepository.getWatchItLaterSynchronous(media.urn) else null
            val removed = userDataRepository.removeFromWatchItLater(media.urn)
            // If removal reports false, nothing is posted.
            if(removed) {
                // If the lookup returned null even though undo was requested, the plain removal
                // message is shown instead.
                if(bookmarkEntity != null) {
                    // display undo to the user
                    val undo = WatchLaterViewModel.Undo()
                    undo.bookmark = bookmarkEntity
                    undo.media = media
                    // postValue is used because this runs on an IO thread.
                    liveDataLastDeletedMedia.postValue(undo)
                } else {
                    liveDataMessageResult.postValue(
                        media.title.abbreviateAndFormat(
                            getApplication<Application>(),
                            R.string.REMOVED_FROM_WATCH_LATER
                        )
                    )
                }
            }
        }
    }

    fun undoWatchLater(bookmark: BookmarkEntity?) {
        MainScope().launch(Dispatchers.IO) {
            // The bookmark must not be null; a null fails inside the coroutine and nothing is
            // restored.
            userDataRepository.restoreWatchLater(bookmark!!)
        }
    }

    override fun retry() {
        // This starts a new request, and switchMap stops observing the previous one.
        reload.value = true
    }
}
