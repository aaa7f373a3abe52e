package ch.srg.srgplayer.view.profile.favorite

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.data.PlayResponse
import ch.srg.srgplayer.common.data.TransmissionType
import ch.srg.srgplayer.common.data.entity.FavoriteEntity
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.dataprovider.pac.PlayPacRepository
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import ch.srg.srgplayer.common.utils.SingleLiveEvent
import ch.srg.srgplayer.common.utils.extension.abbreviateAndFormat
import ch.srg.srgplayer.common.utils.extension.getAnalyticsLevel
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.common.viewmodel.base.EditableItemViewModel
import ch.srg.srgplayer.common.viewmodel.base.LoadableContent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * View model dedicated for the show Favorite in My Profile.
 */
@HiltViewModel
class FavoriteViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    val playPacRepository: PlayPacRepository,
    val isNotificationEnabled: ObservableBoolean,
    val userDataRepository: UserDataRepository
) : EditableItemViewModel(application) {
    /**
     * Livedata wrapping the undo object so it could be post to the activity or fragment.
     */
    val liveDataLastRemovedShow: SingleLiveEvent<Undo> = SingleLiveEvent()

    /**
     * Livedata trigger to reload the favorite list.
     */
    private val reload = SingleLiveEvent<Boolean>()

    /**
     * Optional radio id for filtering of the favorite.
     */
    private val radioChannelId: String? = savedStateHandle.get<String>("radioChannelId")

    /**
     * Optional transmissionType to filter the type of show.
     */
    private val transmission: TransmissionType? = savedStateHandle.get<TransmissionType?>("transmission")

    /**
     * Data for the analytics page view.
     */
    val pageViewData: LiveData<PageViewData>

    /**
     * LiveData containing the last loading state and the eventual exception.
     */
    override val state: LiveData<PlayState>

    /**
     * Public live data exposing the show list contained in the favorite as list.
     */
    val liveDataShowList: LiveData<List<Show>?>

    /**
     * LiveData exposing the message informing the user list is empty.
     */
    override val stateMessage: LiveData<EmptyListView.Message?>

    init {

        // The levels combine the root level with one derived from the transmission filter, which
        // may be null.
        pageViewData = MutableLiveData(
                PageViewData(
                        title = application.getString(R.string.title_favorites),
                        type = application.getString(R.string.type_detail),
                        levels = arrayOf(application.getString(R.string.level_root), transmission.getAnalyticsLevel(application))
                )
        )

        // switchMap only emits once its source holds a value, so the initial true is what starts
        // the first load as soon as the list is observed.
        reload.value = true
        // load the favorite shows again each time a reload is triggered
        val rawFavorite = reload.switchMap {
            // && binds tighter than ||, so the unfiltered call is made when transmission is null,
            // or when it is UNKNOWN and no radio channel id was passed; every other case goes
            // through the channel-filtered call.
            if (transmission == null || transmission == TransmissionType.UNKNOWN && radioChannelId == null) {
                playPacRepository.getFavoriteShowsLiveData()
            } else {
                playPacRepository.getFavoriteShowsLiveData(radioChannelId)
            }
        }

        // transform public API state
        state = rawFavorite.map { LoadableContent.stateFromShowListResponse(it) }

        // transform public API list
        liveDataShowList = rawFavorite.map { response ->
            val data = (response as? PlayResponse.Success)?.body
            // Only a successful response gives a list; loading and errors expose null.
            if (data != null) {
                // The response list is copied before the in-place sort, so the response body is
                // not reordered.
                val list: ArrayList<Show> = ArrayList(data.list)
                list.sortWith(showTitleComparator)
                list
            } else {
                null
            }
        }

        // The message is derived from state, so it follows every reload without its own trigger.
        stateMessage = state.map(stateMessageMapper(EmptyListView.Message))
    }

    override fun retry() {
        // Each new value on reload makes the switchMap drop the previous source and request the
        // favorites again.
        reload.value = true
    }

    /**
     * Re-register a deleted [Show]
     */
    fun undoMyList(favoriteEntity: FavoriteEntity?) {
        MainScope().launch(Dispatchers.IO) {
            // The caller must pass a non-null entity; a null one throws inside this coroutine.
            userDataRepository.restoreFavorite(favoriteEntity!!)
        }
    }

    /**
     * Remove a show (possibly with undo) from to My list
     * @param removedShow show to be removed.
     * @param withUndo true when undo should be allowed, false otherwise.
     */
    fun deleteFromMyList(removedShow: Show, withUndo: Boolean) {
        MainScope().launch(Dispatchers.IO) {
            val temporaryFavorite = if (withUndo) {
                // The entity is read before the removal below, so the undo keeps the stored
                // favorite as it was.
                userDataRepository.getFavoriteSynchronous(removedShow)
            } else {
                null
            }

            userDataRepository.removeFromFavorite(removedShow.urn)

            // This is also null when undo was requested but no entity was found; the user then
            // gets the plain removal message instead of an undo.
            if (temporaryFavorite != null) {
                val undo = Undo()
                undo.show = removedShow
                undo.favoriteEntity = temporaryFavorite
                // postValue is used because this runs on the IO dispatcher, not the main thread.
                liveDataLastRemovedShow.postValue(undo)
            } else {
                liveDataMessageResult.postValue(
                        removedShow.title.abbreviateAndFormat(
                                getApplication(),
                                R.string.REMOVED_FROM_FAVORITE
                        )
                )
            }
        }
    }

    /**
     * Object returned when an item of My list is soft deleted.
     * It is used when the user wants to undo the deletion.
     */
    inner class Undo {
        /**
         * The soft deleted show.
         */
        var show: Show? = null

        /**
         * The underlying favorite entity.
         */
        var favoriteEntity: FavoriteEntity? = null
    }

    companion object {
        /**
         * Titles are compared ignoring case, so "abc" and "ABC" sort together rather than capitals
         * first.
         */
        internal val showTitleComparator = java.util.Comparator<Show> { show1, show2 -> show1.title.compareTo(show2.title, true) }
    }
}
