/*
 * Holds app-wide state for the main screen and turns user actions on shows and media into
 * repository calls plus a confirmation string. Subscriptions, favorites and watch-later entries
 * are toggled through UserDataRepository, and each change that is made posts an abbreviated,
 * formatted title to liveDataMessageResult. Downloads are only signalled through
 * liveDataStartDownload, while cancellation goes straight to DownloadRepository. It also bridges
 * several sources into observable streams: the notification ObservableBoolean into
 * flowNotificationEnabled, the stored last-open date into a count of newer notifications, and
 * configuration activation into onConfigChanged. Listeners added in init are removed in onCleared,
 * and forceRefresh flips a flag that a ForceUpdateCollector collects in viewModelScope.
 */
package ch.srg.srgplayer.common.viewmodel

import android.app.Application
import android.content.SharedPreferences

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.SRGMediaMetadata
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.common.BasePlayApplication
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository
import ch.srg.srgplayer.common.dataprovider.statusMessage.StatusRepository
import ch.srg.srgplayer.common.dataprovider.userdata.DownloadRepository
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import ch.srg.srgplayer.common.model.Status
import ch.srg.srgplayer.common.synchronization.UserDataPeriodicSynchronizer
import ch.srg.srgplayer.common.utils.SingleLiveEvent
import ch.srg.srgplayer.common.utils.UserNotificationUtils
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.extension.abbreviateAndFormat
import ch.srg.srgplayer.common.utils.hoursToMs

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class MainViewModel @Inject constructor(
    application: Application,
    val config: PlaySRGConfig,
    val channelDataRepository: ChannelDataRepository,
    val userDataPeriodicSynchronizer: UserDataPeriodicSynchronizer,
    val userDataRepository: UserDataRepository,
    val downloadRepository: DownloadRepository,
    val userNotificationUtils: UserNotificationUtils,
    val vendor: Vendor,
    val isNotificationEnabled: ObservableBoolean,
    internal val statusRepository: StatusRepository
) : AndroidViewModel(application),
    PlaySRGConfig.ConfigurationListener {
    /**
     * Carries a media item for an observer to start downloading, and this class never starts the
     * download itself.
     */
    val liveDataStartDownload = SingleLiveEvent<Media>()

    /**
     * Receives the localized confirmation text after each subscription, favorite or watch-later
     * change, and is written with postValue, so those methods may run off the main thread.
     */
    val liveDataMessageResult = SingleLiveEvent<String>()

    companion object {
        // The minimum gap that canShowMessage requires after a dismissal.
        private val dismissTime = hoursToMs(2);
    }

    /**
     * Stays zero until dismissServiceStatusMessage runs, so before any dismissal the elapsed time
     * is the full current epoch time and canShowMessage returns true.
     */
    private var userDismissedTime = 0L

    val onConfigChanged = SingleLiveEvent<PlaySRGConfig>()

    private val lastDateNotificationView = MutableLiveData(userNotificationUtils.lastTimeOpenDate)
    /**
     * Ignores which key changed and rereads lastTimeOpenDate on every change; it is held in a
     * field so the same instance can be unregistered in onCleared.
     */
    private val sharedPreferenceChangeListener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
            lastDateNotificationView.value = userNotificationUtils.lastTimeOpenDate
        }

    /**
     * Starts from the ObservableBoolean's current value, and propertyChanged keeps it in step
     * afterwards so flow collectors see later toggles.
     */
    val flowNotificationEnabled = MutableStateFlow(isNotificationEnabled.get())

    /**
     * Example: after a dismissal at time T this returns false at T plus one hour and true from T
     * plus dismissTime on, with the bound itself included.
     */
    internal fun canShowMessage(): Boolean {
        return System.currentTimeMillis() - userDismissedTime >= dismissTime
    }

    /**
     * The mutable side is writable from within the module, while outside readers get the read-only
     * serviceStatusMessage below.
     */
    internal val _serviceStatusMessage = MutableStateFlow<Status>(Status.NoMessage)
    public val serviceStatusMessage: StateFlow<Status> = _serviceStatusMessage

    /**
     * Only changes of this flag matter, not its value: StateFlow drops equal values, so
     * forceRefresh inverts it to make every call a new emission.
     */
    private val forceUpdateTrigger = MutableStateFlow(true)

    /**
     * Checks the sender because this callback fires for any property change reported by the
     * observed object.
     */
    private val propertyChanged = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            if (sender == isNotificationEnabled) {
                flowNotificationEnabled.value = isNotificationEnabled.get()
            }
        }
    }

    /**
     * distinctUntilChanged skips a new query when the same date is written again, and switchMap
     * drops the previous query in favour of one for the new date. A null date maps to a null
     * source, so switchMap emits no count for it.
     */
    val newNotificationCount = lastDateNotificationView.distinctUntilChanged().switchMap {
        it?.let { since -> userDataRepository.getReceivedNotificationFrom(since) }
    }

    init {
        config.registerConfigurationListener(this)
        userNotificationUtils.registerOnSharedPreferenceChangeListener(
            sharedPreferenceChangeListener
        )
        // StateFlow hands its current value to a new collector, so the collector runs once right
        // away and again after each flip; viewModelScope cancels it when the ViewModel is cleared.
        viewModelScope.launch {
            forceUpdateTrigger.collect(ForceUpdateCollector(this@MainViewModel))
        }
        isNotificationEnabled.addOnPropertyChangedCallback(propertyChanged)
    }

    /**
     * Records the time used by canShowMessage and clears the current message at once.
     */
    fun dismissServiceStatusMessage() {
        userDismissedTime = System.currentTimeMillis()
        _serviceStatusMessage.value = Status.NoMessage
    }

    /**
     * Undoes the three registrations made in init; the collector needs no step here because
     * viewModelScope cancellation stops it.
     */
    override fun onCleared() {
        super.onCleared()
        config.unregisterConfigurationListener(this)
        userNotificationUtils.unregisterOnSharedPreferenceChangeListener(
            sharedPreferenceChangeListener
        )

        isNotificationEnabled.removeOnPropertyChangedCallback(propertyChanged)
    }

    override fun onConfigurationActivated() {
        // A new configuration has been fetched and activated
        onConfigChanged.postValue(config)
    }

    /**
     * Asks the application to refresh information and configuration, then flips the trigger so the
     * collector runs again.
     */
    fun forceRefresh() {
        BasePlayApplication[getApplication()].refreshInformationAndConfig()
        forceUpdateTrigger.value = !forceUpdateTrigger.value
    }

    /**
     * Returns the state before the call: false means a subscription was just added and a message
     * posted, while true means nothing was changed or posted.
     */
    fun subscribe(show: Show): Boolean {
        val wasSubscribed = userDataRepository.isSubscribed(show)
        if (!wasSubscribed) {
            userDataRepository.enableAoDNotification(show)
            liveDataMessageResult.postValue(
                show.title.abbreviateAndFormat(
                    getApplication(),
                    R.string.ADDED_TO_NOTIFICATIONS
                )
            )
        }
        return wasSubscribed
    }

    /**
     * Mirrors subscribe: returns true when an existing subscription was removed and a message
     * posted, and false when nothing was done.
     */
    fun unsubscribe(show: Show): Boolean {
        val wasSubscribed = userDataRepository.isSubscribed(show)
        if (wasSubscribed) {
            userDataRepository.disableAoDNotification(show)
            liveDataMessageResult.postValue(
                show.title.abbreviateAndFormat(
                    getApplication(),
                    R.string.REMOVED_FROM_NOTIFICATIONS
                )
            )
        }
        return wasSubscribed
    }


    /**
     * Unlike subscribe and unsubscribe, this returns the new state reported by the repository's
     * toggle and posts a message in both cases.
     */
    fun toggleSubscription(show: Show): Boolean {
        val switchOn = userDataRepository.toggleAoDNotification(show)
        if (switchOn) {
            liveDataMessageResult.postValue(
                show.title.abbreviateAndFormat(
                    getApplication(),
                    R.string.ADDED_TO_NOTIFICATIONS
                )
            )
        } else {
            liveDataMessageResult.postValue(
                show.title.abbreviateAndFormat(
                    getApplication(),
                    R.string.REMOVED_FROM_NOTIFICATIONS
                )
            )
        }
        return switchOn
    }

    /**
     * The new state is computed before writing; adding takes the whole show while removal goes by
     * show.urn. Returns true when the show became a favorite.
     */
    fun toggleFavorite(show: Show): Boolean {
        val switchOn = !userDataRepository.isFavorite(show)
        if (switchOn) {
            userDataRepository.addToFavorite(show)
            liveDataMessageResult.postValue(
                show.title.abbreviateAndFormat(
                    getApplication(),
                    R.string.ADDED_TO_FAVORITE
                )
            )
        } else {
            userDataRepository.removeFromFavorite(show.urn)
            liveDataMessageResult.postValue(
                show.title.abbreviateAndFormat(
                    getApplication(),
                    R.string.REMOVED_FROM_FAVORITE
                )
            )
        }
        return switchOn
    }

    /**
     * The result of the lookup decides the branch: removal needs the bookmark's itemId, while
     * adding needs only the media URN. Returns true when the media was added.
     */
    fun toggleWatchItLater(media: SRGMediaMetadata): Boolean {

        val bookmark = userDataRepository.getWatchItLaterSynchronous(media.urn)
        val isInWatchLater = bookmark != null
        if (isInWatchLater) {
            // The non-null assertion holds because this branch requires bookmark to be non-null.
            userDataRepository.removeFromWatchItLater(bookmark!!.itemId)
            liveDataMessageResult.postValue(
                media.title.abbreviateAndFormat(
                    getApplication(),
                    R.string.REMOVED_FROM_WATCH_LATER
                )
            )
        } else {
            userDataRepository.addToWatchItLater(media.urn)
            liveDataMessageResult.postValue(
                media.title.abbreviateAndFormat(
                    getApplication(),
                    R.string.ADDED_TO_WATCH_LATER
                )
            )
        }
        return !isInWatchLater
    }

    fun download(media: Media) {
        // Uses value rather than postValue, so this must be called on the main thread, otherwise
        // LiveData throws.
        liveDataStartDownload.value = media
    }

    fun cancelDownload(media: Media) {
        // Goes straight to the repository and posts no confirmation message, unlike the user-data
        // actions.
        downloadRepository.stopAndDeleteDownload(media.urn)
    }
}
