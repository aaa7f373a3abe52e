// Stand-in for the Airship push SDK's push manager and messages (com.urbanairship.push), which can't be had here:
// no push service is reached. [PushManager.deliver] takes a push as its extras ("title", "alert" and the app's own
// keys) and hands it to the registered push listeners, as a received push whose notification was posted;
// [PushManager.open] hands it to the notification listener, as a tap on that notification does.
package com.urbanairship.push

import java.util.concurrent.CopyOnWriteArrayList

class PushMessage(private val extras: Map<String, String>) {
    val title: String? get() = extras[EXTRA_TITLE]
    val alert: String? get() = extras[EXTRA_ALERT]

    fun getExtra(key: String): String? = extras[key]

    companion object {
        const val EXTRA_TITLE = "title"
        const val EXTRA_ALERT = "alert"
    }
}

fun interface PushListener {
    fun onPushReceived(message: PushMessage, notificationPosted: Boolean)
}

fun interface NotificationListener {
    fun onNotificationOpened(message: PushMessage)
}

class PushManager internal constructor() {
    private val pushListeners = CopyOnWriteArrayList<PushListener>()
    var notificationListener: NotificationListener? = null

    fun addPushListener(listener: PushListener) {
        pushListeners += listener
    }

    /** A push arrives with these extras: its notification is posted and each push listener receives it. */
    fun deliver(extras: Map<String, String>): PushMessage =
        PushMessage(extras).also { message -> pushListeners.forEach { it.onPushReceived(message, true) } }

    /** The user taps the posted notification of [message]. */
    fun open(message: PushMessage) {
        // The real listener's onNotificationOpened gets a NotificationInfo and returns whether the
        // tap was handled; here it gets the message and returns nothing.
        notificationListener?.onNotificationOpened(message)
    }
}
