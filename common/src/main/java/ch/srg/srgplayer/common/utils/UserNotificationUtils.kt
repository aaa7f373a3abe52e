/*
 * Stores when the notification list was last opened in its own private preferences, and lets
 * callers listen for changes.
 */
package ch.srg.srgplayer.common.utils

import android.content.Context
import android.content.SharedPreferences
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import javax.inject.Inject

/** When the user last opened the notification list; notifications received since then count as new. */
class UserNotificationUtils @Inject constructor(context: Context, private val userDataRepository: UserDataRepository) {
    private val preferences: SharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Never null when read: an unset value reads as 0, and writing null stores 0, so 0 stands for
     * never opened.
     */
    var lastTimeOpenDate: Long?
        get() = preferences.getLong(KEY_LAST_OPEN, 0L)
        set(value) = preferences.edit().putLong(KEY_LAST_OPEN, value ?: 0L).apply()

    /**
     * Fires for any key of this preferences file. SharedPreferences holds listeners weakly, so the
     * caller must keep its own reference.
     */
    fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) =
        preferences.registerOnSharedPreferenceChangeListener(listener)

    fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) =
        preferences.unregisterOnSharedPreferenceChangeListener(listener)

    companion object {
        private const val PREFERENCES_NAME = "user_notifications"
        private const val KEY_LAST_OPEN = "last_time_open"
    }
}
