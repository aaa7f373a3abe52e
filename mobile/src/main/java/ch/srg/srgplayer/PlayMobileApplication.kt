/*
 * At process start, sets up user consent in the configured default language, then starts Urban
 * Airship and registers one listeners object to receive both push and notification events.
 */
package ch.srg.srgplayer

import ch.srg.srgplayer.common.analytics.userconsent.ConsentManager
import ch.srg.srgplayer.common.dataprovider.middleware.MiddlewareDataSource
import ch.srg.srgplayer.notification.PlayUAirshipListeners
import com.urbanairship.UAirship
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class PlayMobileApplication : Hilt_PlayMobileApplication() {

    @Inject
    lateinit var middlewareDataSource: MiddlewareDataSource

    @Inject
    lateinit var consentManager: ConsentManager

    @Inject
    lateinit var playUAirshipListeners: PlayUAirshipListeners

    override fun onCreate() {
        // The Hilt base class injects the fields above during this call, so they can only be used
        // after it.
        super.onCreate()
        consentManager.setup(this, mainConfig.userConsentDefaultLanguage)
        // takeOff has to come first because the two lines after it reach the instance it creates
        // through shared().
        UAirship.takeOff(this)
        UAirship.shared().pushManager.addPushListener(playUAirshipListeners)
        UAirship.shared().pushManager.notificationListener = playUAirshipListeners
    }
}
