/*
 * Holds the injected app-wide objects and runs two start steps in onCreate: a hook that subclasses
 * override to adjust notification behaviour, then a configuration refresh. Every lateinit field
 * must be set before onCreate, since reading one earlier throws
 * UninitializedPropertyAccessException. The companion's get reaches the instance from any Context
 * through its application context.
 */
package ch.srg.srgplayer.common

import android.app.Application
import android.content.Context
import androidx.databinding.ObservableBoolean
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.legacy.requests.LegacyIlDataProvider
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies
import ch.srg.srgmediaplayer.service.LetterboxUserInteractionManager
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.dataprovider.SubscriptionRepository
import ch.srg.srgplayer.common.dataprovider.userdata.DownloadRepository
import ch.srg.srgplayer.common.model.Player
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.dagger.module.ConfigModule
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import javax.inject.Inject
import javax.inject.Named

/**
 * The application both apps extend: it holds the app-wide objects (injected before [onCreate] runs)
 * and fetches the remote configuration at start.
 */
abstract class BasePlayApplication : Application() {

    @Inject lateinit var tracker: Tracker
    @Inject lateinit var mainConfig: PlaySRGConfig
    @Inject lateinit var vendor: Vendor
    @Inject lateinit var downloadRepository: DownloadRepository
    @Inject lateinit var subscriptionRepository: SubscriptionRepository
    @Inject lateinit var legacyIlDataProvider: LegacyIlDataProvider
    @Inject @field:Named(ConfigModule.NOTIFICATION_ENABLED) lateinit var notificationEnabled: ObservableBoolean
    @Inject lateinit var playPreferences: PlayPreferences
    @Inject lateinit var player: Player
    @Inject lateinit var letterboxDependencies: SRGLetterboxDependencies
    @Inject lateinit var letterboxUserInteractionManager: LetterboxUserInteractionManager

    /**
     * Another name for playPreferences; both return the same object.
     */
    val userPreferences: PlayPreferences get() = playPreferences

    override fun onCreate() {
        super.onCreate()
        // The hook runs before the refresh, so the notification settings are in place before any
        // configuration work starts.
        configureLetterboxUserInteractionManager()
        refreshInformationAndConfig()
    }

    /** Lets an app choose when the player shows its notification; the defaults stay otherwise. */
    open fun configureLetterboxUserInteractionManager() {}

    fun refreshInformationAndConfig() {
        mainConfig.updateConfigAndExecute()
    }

    companion object {
        /**
         * The cast throws ClassCastException if the application class does not extend
         * BasePlayApplication.
         */
        @JvmStatic
        operator fun get(context: Context): BasePlayApplication = context.applicationContext as BasePlayApplication
    }
}
