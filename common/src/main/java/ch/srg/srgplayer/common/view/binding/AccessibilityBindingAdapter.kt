package ch.srg.srgplayer.common.view.binding

import android.text.format.DateUtils
import android.view.View
import androidx.databinding.BindingAdapter
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.data.entity.FavoriteNotificationEntity
import ch.srg.srgplayer.common.data.entity.UserNotificationEntity

/** The bell of a favorite show says what a tap does: turn the show's notifications off when on, on when off. */
@BindingAdapter("show", "notificationEntry")
fun setNotificationTypeButtonContentDescription(view: View, show: Show?, notificationEntry: FavoriteNotificationEntity?) {
    // An existing entry means notifications are on, so the description offers turning them off.
    val action = if (notificationEntry != null) R.string.A11Y_NOTIFICATIONS_OFF_FOR else R.string.A11Y_NOTIFICATIONS_ON_FOR
    // Without a show, the description is cleared.
    view.contentDescription = show?.let { view.context.getString(action, it.title) }
}

/** A favorite show's row: in edit mode a tap removes the show, else it opens it. */
@BindingAdapter("show", "editMode")
fun setSubscriptionContentDescription(view: View, show: Show?, editMode: Boolean) {
    view.contentDescription = show?.let { if (editMode) view.context.getString(R.string.A11Y_REMOVE_FAVORITE, it.title) else it.title }
}

/** A notification row: read or not, its title, text and when it came. */
@BindingAdapter("notificationContentDescription")
fun setNotificationContentDescription(view: View, notification: UserNotificationEntity?) {
    view.contentDescription = notification?.let {
        val state = view.context.getString(if (it.consumed) R.string.A11Y_NOTIFICATION_READ else R.string.A11Y_NOTIFICATION_UNREAD)
        // Relative to now, for example "5 minutes ago". It is computed at bind time and not
        // refreshed.
        val received = DateUtils.getRelativeTimeSpanString(it.recievedTime)
        // listOfNotNull drops a missing title or alert, so no empty gaps appear between the
        // commas.
        listOfNotNull(state, it.title, it.alert, received).joinToString(", ")
    }
}
