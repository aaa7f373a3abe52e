/*
 * Backs the user's watch history screen. Stored history entries pass through a mediator and are
 * switched into a paged list of media, looked up by the entries' item ids, so each change to the
 * stored history builds a new pager. Deletions and undo run as IO coroutines against the user data
 * repository. The list then refreshes when the repository's live history changes. One shared Undo
 * holder keeps the last entry deleted with undo and is posted as a one-shot event so the UI can
 * offer to restore it.
 */
package ch.srg.srgplayer.view.profile.history

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.data.entity.UserHistoryEntity
import ch.srg.srgplayer.common.dataprovider.paging.PagingDataSourceProvider
import ch.srg.srgplayer.common.dataprovider.userdata.MediaUserInformationRepository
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

@HiltViewModel
class UserHistoryViewModel @Inject constructor(
    application: Application,
    val pagingDataSourceProvider: PagingDataSourceProvider,
    val mediaUserInformationRepository: MediaUserInformationRepository,
    val userDataRepository: UserDataRepository
) : EditableItemViewModel(application) {

    /**
     * The same Undo instance is posted for every deletion with undo. Each such deletion overwrites
     * its fields, so it replaces whatever an earlier pending undo would restore.
     */
    val undoActionData: SingleLiveEvent<Undo> = SingleLiveEvent<Undo>()
    private val undoData: Undo = Undo()

    inner class Undo {
        var userHistoryEntity: UserHistoryEntity? = null
        var media: Media? = null
    }

    // Paging source data
    // First we get the list of history entries from the database
    private val userHistory = MediatorLiveData<List<UserHistoryEntity>>()

    // Then this list is transformed as MediaUrn to get the list of paged media.
    var mediaList: LiveData<PagingData<Media>>

    /**
     * Fixed analytics data built once from string resources: the history title, the detail type,
     * and the levels root and user, in that order.
     */
    val pageViewData: LiveData<PageViewData> = MutableLiveData(
        PageViewData(
            application.getString(R.string.title_history),
            application.getString(R.string.type_detail),
            arrayOf(
                application.getString(R.string.level_root),
                application.getString(R.string.level_user)
            )
        )
    )

    override val stateMessage: LiveData<EmptyListView.Message?> = state.map { EmptyListView.Message.fromState(it) }

    init {
        // We always map to distinct on our live data to avoid batch fire
        val liveLocal = mediaUserInformationRepository.liveDataHistory.distinctUntilChanged()

        // Each distinct list forwarded here makes switchMap create a new Pager, cached in
        // viewModelScope, whose source receives the entries' itemId values in the same order as
        // the entries.
        userHistory.addSource(
            liveLocal
        ) { newData ->
            userHistory.setValue(newData)
        }

        // Then this list is transformed as MediaUrn to get the list of paged media.
        mediaList = userHistory.switchMap { historyEntries ->
            Pager(
                PagingUtils.createDefaultPageListConfig(),
                pagingSourceFactory = { pagingDataSourceProvider.getMediaListFromUrns(historyEntries.map { it.itemId }) }
            )
                .liveData
                .cachedIn(viewModelScope)
        }
    }

    /**
     * Setting the current list again, or an empty list if none has arrived yet, triggers switchMap
     * to build a fresh Pager, which reloads the media.
     */
    override fun retry() {
        userHistory.setValue(userHistory.value ?: emptyList())
    }

    fun undoDelete(undoData: Undo?) {
        // A null Undo does nothing. Otherwise the restore runs on the IO dispatcher in a new
        // MainScope, not in viewModelScope.
        undoData ?: return

        MainScope().launch(Dispatchers.IO) {
            userDataRepository.undoDelete(undoData.userHistoryEntity!!)
        }
    }

    fun deleteFromHistory(media: Media, withUndo: Boolean) {
        MainScope().launch(Dispatchers.IO) {
            val urn = media.urn

            // With undo, the entry is read before it is deleted so it can be restored later. The
            // undo event is posted only if an entry existed for the urn.
            if (withUndo) {
                val historyItem =
                    userDataRepository.getUserHistoryItem(urn)
                userDataRepository.deleteUserHistoryUrn(urn)
                historyItem?.let {
                    undoData.media = media
                    undoData.userHistoryEntity = historyItem
                    undoActionData.postValue(undoData)
                }
            } else {
                // Without undo, the deletion is confirmed by a message built from the abbreviated
                // media title instead of an undo event.
                userDataRepository.deleteUserHistoryUrn(urn)
                liveDataMessageResult.postValue(
                    media.title.abbreviateAndFormat(
                        getApplication(),
                        R.string.REMOVED_FROM_HISTORY
                    )
                )
            }
        }
    }

    /**
     * Removes every history entry for the user. The paged list empties through the repository's
     * live history, not through this method.
     */
    fun deleteAll() {
        MainScope().launch(Dispatchers.IO) {
            userDataRepository.deleteAllHistoryForUser()
        }
    }
}
