package ch.srg.srgplayer.notification

import android.content.Intent
import android.net.Uri
import ch.srg.analytics.HiddenEventLabels
import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.data.entity.UserNotificationEntity
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import ch.srg.srgplayer.view.MainActivity
import com.urbanairship.UAirship
import com.urbanairship.push.NotificationListener
import com.urbanairship.push.PushListener
import com.urbanairship.push.PushMessage
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The push listeners the application registers: a received push is kept as a user notification (Profile →
 * Notifications) and tracked; an opened one opens the app on its media or show (the [EXTRA_URN] extra), through the
 * app link handling of MainActivity.
 */
class PlayUAirshipListeners @Inject constructor(
    private val userDataRepository: UserDataRepository,
    private val tracker: Tracker
) : PushListener, NotificationListener {

    override fun onPushReceived(message: PushMessage, notificationPosted: Boolean) {
        tracker.sendHiddenEvent(EVENT_NAME, HiddenEventLabels("received", message.getExtra(EXTRA_URN)))
        val notification = UserNotificationEntity(
            title = message.title,
            alert = message.alert,
            imageUrl = message.getExtra(EXTRA_IMAGE_URL)?.let { ImageUrl(it) },
            recievedTime = System.currentTimeMillis()
        )
        MainScope().launch(Dispatchers.IO) { userDataRepository.addNotification(notification) }
    }

    override fun onNotificationOpened(message: PushMessage) {
        val urn = message.getExtra(EXTRA_URN)
        tracker.sendHiddenEvent(EVENT_NAME, HiddenEventLabels("open", urn))
        val context = UAirship.shared().applicationContext
        val intent = Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (urn != null) {
            intent.setAction(Intent.ACTION_VIEW).data = Uri.Builder().scheme(context.packageName).authority("notification").appendQueryParameter("urn", urn).build()
        }
        context.startActivity(intent)
    }

    companion object {
        /** The media or show URN a push is about. */
        const val EXTRA_URN = "urn"
        const val EXTRA_IMAGE_URL = "imageUrl"
        private const val EVENT_NAME = "push_notification"
    }
}
