/*
 * Loads a show by the urn held in saved state, then derives several page values from it: its
 * description, favourite entry, notification UI state and analytics data. Its paged episode list
 * is fetched alongside it. Both the show and the episode list hang off the reload trigger, so
 * retry() refetches them together. Everything else is derived from liveDataShow through switchMap
 * and map, so these values change whenever the show is loaded again. The shared notification flag
 * is observed through a callback registered in init and removed in onCleared.
 */
package ch.srg.srgplayer.common.viewmodel

import android.app.Application
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.data.entity.FavoriteEntity
import ch.srg.srgplayer.common.dataprovider.IlDataProvider
import ch.srg.srgplayer.common.dataprovider.paging.IlPagingDataSource
import ch.srg.srgplayer.common.dataprovider.paging.PagingDataSourceProvider
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.extension.compact
import ch.srg.srgplayer.common.utils.recyclerview.PagingUtils
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import com.google.gson.Gson
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import javax.inject.Inject

/**
 * A show's page (argument "urn"): the show, whether it is a favourite, its new-episode notification state and its
 * episodes, newest first. The load state is set by the screen from the episode list.
 */
class ShowDetailViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    pagingDataSourceProvider: PagingDataSourceProvider,
    private val ilDataProvider: IlDataProvider,
    userDataRepository: UserDataRepository,
    gson: Gson,
    private val isSubscriptionPossible: ObservableBoolean,
    private val isNotificationEnabled: ObservableBoolean,
    config: PlaySRGConfig
) : AutoRetryViewModel(application) {
    /**
     * The urn argument must be present: `!!` throws while the view model is being constructed if
     * it is missing.
     */
    private val showUrn: String = savedStateHandle.get<String>(ARG_URN)!!
    /**
     * Starts at Unit, so the first observer of liveDataShow or showEpisodePagedList triggers a
     * load at once.
     */
    private val reload = MutableLiveData(Unit)

    /**
     * Each reload value starts a fresh liveData block. Any failure other than cancellation emits
     * null instead of failing. CancellationException is rethrown so that a cancelled load stops
     * rather than emitting null.
     */
    val liveDataShow: LiveData<Show?> = reload.switchMap {
        liveData {
            emit(
                try {
                    ilDataProvider.getShowByUrn(showUrn)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    null
                }
            )
        }
    }

    /**
     * Holds a value only once liveDataShow has emitted while observed; until then, or after a
     * failed load, it is null.
     */
    val show: Show?
        get() = liveDataShow.value

    val liveDataShowDescription: LiveData<String?> = liveDataShow.map { it?.description }
    val liveDataShowDescriptionCompacted: LiveData<String?> = liveDataShowDescription.map { it?.compact() }

    /**
     * A null show gives a fixed null LiveData, so no favourite lookup runs.
     */
    val liveDataMyListEntity: LiveData<FavoriteEntity?> = liveDataShow.switchMap { show ->
        show?.let { userDataRepository.getFavorite(it) } ?: MutableLiveData(null)
    }

    /**
     * Mirrors the observable flag into a StateFlow so that it can take part in combine below. The
     * callback keeps it in step.
     */
    private val notificationEnabled = MutableStateFlow(isNotificationEnabled.get())
    private val notificationEnabledChanged = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            notificationEnabled.value = isNotificationEnabled.get()
        }
    }

    /**
     * Null while there is no show, so the combine below reports Hidden. Otherwise it is true when
     * a new-episode notification record exists for the show.
     */
    private val subscribed: LiveData<Boolean?> = liveDataShow.switchMap { show ->
        show?.let { userDataRepository.getNewOdNotification(it).map { notification -> notification != null } } ?: MutableLiveData(null)
    }

    /**
     * isSubscriptionPossible is read on each emission but not observed, so a change to it only
     * shows on the next emission of either source. Example: subscribed true, possible true,
     * enabled false gives DisabledNotification.
     */
    val notificationUiState: Flow<NotificationStateUi> = combine(subscribed.asFlow(), notificationEnabled) { isSubscribed, enabled ->
        when {
            isSubscribed == null || !isSubscriptionPossible.get() -> NotificationStateUi.Hidden
            !enabled -> NotificationStateUi.DisabledNotification
            else -> NotificationStateUi.Subscription(isSubscribed)
        }
    }

    /**
     * Each reload builds a new Pager. The first page comes from the latest episodes of the show,
     * and later pages follow the next URL. cachedIn keeps loaded pages within viewModelScope.
     */
    val showEpisodePagedList: LiveData<PagingData<Media>> = reload.switchMap {
        Pager(PagingUtils.createDefaultPageListConfig()) {
            IlPagingDataSource({ ilDataProvider.getLatestEpisodesByShow(showUrn, it) }, { ilDataProvider.getNextMediaList(it) })
        }.liveData.cachedIn(viewModelScope)
    }

    val pageViewData: LiveData<PageViewData?> = liveDataShow.map { show ->
        show?.let {
            // Radio shows are tagged with the audio level; every other transmission is tagged with
            // the video level.
            val level = if (it.transmission == Transmission.RADIO) R.string.level_audio else R.string.level_video
            PageViewData(it.title, application.getString(R.string.type_overview), arrayOf(application.getString(R.string.level_root), application.getString(level)))
        }
    }

    init {
        isNotificationEnabled.addOnPropertyChangedCallback(notificationEnabledChanged)
    }

    override fun retry() {
        reload.value = Unit
    }

    /**
     * Removes the callback registered in init, so the shared ObservableBoolean no longer points at
     * this view model once it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        isNotificationEnabled.removeOnPropertyChangedCallback(notificationEnabledChanged)
    }

    /**
     * Hidden when there is no show or subscribing isn't possible, DisabledNotification when
     * notifications are off, and otherwise Subscription carrying the current state.
     */
    sealed class NotificationStateUi {
        object Hidden : NotificationStateUi()
        object DisabledNotification : NotificationStateUi()
        data class Subscription(val isSubscribed: Boolean) : NotificationStateUi()
    }

    companion object {
        private const val ARG_URN = "urn"
    }
}
