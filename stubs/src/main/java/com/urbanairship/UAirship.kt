// Stand-in for the Airship push SDK (com.urbanairship), which can't be had here: no push service is reached. The
// app takes off with its application and registers its listeners with the push manager; pushes then come from a
// test, a start command or a host through [com.urbanairship.push.PushManager.deliver] and are opened with its
// [com.urbanairship.push.PushManager.open].
package com.urbanairship

import android.app.Application
import android.content.Context
import com.urbanairship.push.PushManager

class UAirship private constructor(val applicationContext: Context) {
    val pushManager = PushManager()

    companion object {
        private var airship: UAirship? = null

        /** A new start of the app: a new push manager, without the listeners of an earlier start. */
        @JvmStatic
        fun takeOff(application: Application) {
            // Each call replaces the instance; the real Airship takes off only once and ignores a
            // later takeOff.
            airship = UAirship(application)
        }

        @JvmStatic
        fun shared(): UAirship = checkNotNull(airship) { "UAirship.takeOff was not called" }
    }
}
