/*
 * Holds an observable event that other code sets to one of four profile outcomes: logged in,
 * unauthorized, account deleted or logged out.
 */
package ch.srg.srgplayer.common.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import ch.srg.srgplayer.common.utils.SingleLiveEvent

class ProfileViewModel(application: Application) : AndroidViewModel(application) {
    val event = SingleLiveEvent<Event>()

    enum class Event {
        EVENT_LOGGED_IN,
        EVENT_UNAUTHORIZED,
        EVENT_ACCOUNT_DELETED,
        EVENT_LOG_OUT,
    }
}
