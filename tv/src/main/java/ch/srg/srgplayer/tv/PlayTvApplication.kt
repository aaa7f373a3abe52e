/*
 * Starts the TV app: it sets up user consent once Hilt has injected its manager, and it turns off
 * three playback notification flags.
 */
package ch.srg.srgplayer.tv

import ch.srg.srgplayer.common.analytics.userconsent.ConsentManager
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class PlayTvApplication: Hilt_PlayTvApplication() {

    @Inject
    lateinit var consentManager: ConsentManager

    override fun onCreate() {
        // Hilt fills consentManager inside super.onCreate(), so reading the lateinit field before
        // this call would throw.
        super.onCreate()
        consentManager.setup(this, mainConfig.userConsentDefaultLanguage)
    }

    override fun configureLetterboxUserInteractionManager() {
        letterboxUserInteractionManager.showNotificationWhenPlaybackStarts = false
        letterboxUserInteractionManager.showNotificationWhenLastUIRemoved = false
        letterboxUserInteractionManager.showNotificationWhenPlaybackStartsWithoutUI = false

    }
}
