/*
 * Passes on the repository's notifications LiveData unchanged and derives the empty state from it.
 * An empty list maps to NoContentError and then to the no-notifications message. Any other list
 * maps to Success and no message. Marking a notification as read runs on the IO dispatcher.
 */
package ch.srg.srgplayer.view.profile.notification

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.data.entity.UserNotificationEntity
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** The received notifications, newest first; opening one marks it as read. */
@HiltViewModel
class UserNotificationViewModel @Inject constructor(
    application: Application,
    private val userDataRepository: UserDataRepository
) : AutoRetryViewModel(application) {

    val notifications: LiveData<List<UserNotificationEntity>> = userDataRepository.notifications

    /**
     * An empty list gives NoContentError, and a list of three gives Success. Nothing is emitted
     * until the repository first emits.
     */
    override val state: LiveData<PlayState> = notifications.map { if (it.isEmpty()) PlayState.NoContentError else PlayState.Success }

    /**
     * Derived from state rather than the list, so the message appears and disappears exactly with
     * NoContentError.
     */
    override val stateMessage: LiveData<EmptyListView.Message?> = state.map {
        if (it == PlayState.NoContentError) EmptyListView.Message(R.string.NO_NOTIFICATIONS, 0, R.drawable.ic_subscription_off) else null
    }

    fun consume(notification: UserNotificationEntity) {
        // A notification already consumed is skipped, so tapping a read one writes nothing.
        if (notification.consumed) return
        // The write is launched on a fresh MainScope instead of viewModelScope, so clearing this
        // view model does not cancel it. Dispatchers.IO keeps the repository call off the main
        // thread.
        MainScope().launch(Dispatchers.IO) { userDataRepository.markNotificationConsumed(notification) }
    }

    /** The list follows the database, so there is nothing to load again. */
    override fun retry() = Unit
}
