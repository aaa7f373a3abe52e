/*
 * Supplies ProfileHomeFragment with the list of entries, the account name taken from the identity
 * manager's profile result, and an unread notification count. The count is a switchMap on the time
 * the notifications were last opened. A preference listener, registered in init, re-reads that
 * time on each change. Each new time swaps in the repository's LiveData for notifications received
 * from it. onCleared unregisters the listener, which pairs with the registration in init.
 */
package ch.srg.srgplayer.view.profile

import android.app.Application
import android.content.SharedPreferences
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ch.srg.identity.data.model.UserProfile
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import ch.srg.srgplayer.common.remote.identity.RemotePlayIdentityManager
import ch.srg.srgplayer.common.utils.UserNotificationUtils
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The profile tab: the account header, the notifications entry with the number received since the list was last
 * opened, and the user's lists; a support entry when the configuration gives a support address.
 */
@HiltViewModel
class ProfileHomeViewModel @Inject constructor(
    application: Application,
    private val userNotificationUtils: UserNotificationUtils,
    private val playIdentityManager: RemotePlayIdentityManager,
    private val config: PlaySRGConfig,
    userDataRepository: UserDataRepository
) : AndroidViewModel(application) {

    enum class Entry(@StringRes val title: Int, @DrawableRes val icon: Int) {
        FAVORITES(R.string.title_favorites, R.drawable.ic_menu_favorite_on),
        WATCH_LATER(R.string.title_watchLater, R.drawable.ic_calendar),
        HISTORY(R.string.title_history, R.drawable.ic_tv_guide),
        DOWNLOADS(R.string.title_downloads, R.drawable.ic_downloaded),
        SETTINGS(R.string.title_settings, R.drawable.ic_keyboard_arrow_right_white_24dp),
        SUPPORT(R.string.title_support, R.drawable.ic_alert)
    }

    /**
     * supportEmailAddress is a getter without a backing field, so reading it here, before its
     * declaration, already gives the configured value. SUPPORT is dropped when that is null.
     */
    val entries: List<Entry> = Entry.entries.filter { it != Entry.SUPPORT || supportEmailAddress != null }

    /**
     * An empty configured address becomes null, so the support entry is hidden.
     */
    val supportEmailAddress: String? get() = config.supportEmailAddress.ifEmpty { null }

    /** The signed-in user's name, or null when nobody is signed in. */
    val accountName: LiveData<String?> = playIdentityManager.identityManager.userProfileResult.map { result ->
        if (playIdentityManager.needToLogin) null else (result?.data as? UserProfile)?.let { it.displayName ?: it.login ?: it.id }
    }

    /**
     * A missing open time starts the count from 0L.
     */
    private val lastOpen = MutableLiveData(userNotificationUtils.lastTimeOpenDate ?: 0L)
    /**
     * Any preference change, whatever its key, leads to a re-read of the open time and pushes it
     * into lastOpen.
     */
    private val lastOpenListener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
        lastOpen.value = userNotificationUtils.lastTimeOpenDate ?: 0L
    }

    /**
     * Each new open time replaces the observed source. With lastOpen at 1000, the count comes from
     * getReceivedNotificationFrom(1000).
     */
    val unreadNotificationCount: LiveData<Int> = lastOpen.switchMap { userDataRepository.getReceivedNotificationFrom(it) }

    init {
        // The listener is stored in a field so that onCleared can unregister the same instance.
        userNotificationUtils.registerOnSharedPreferenceChangeListener(lastOpenListener)
    }

    override fun onCleared() {
        userNotificationUtils.unregisterOnSharedPreferenceChangeListener(lastOpenListener)
    }
}
