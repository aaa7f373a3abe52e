/*
 * Supplies configuration bindings for the application component: the host, the Bu entry, a Vendor
 * derived from that entry, two ObservableBoolean flags told apart by @Named keys, PlayPreferences,
 * and a single FirebaseApp with its FirebaseRemoteConfig.
 */
package ch.srg.srgplayer.common.utils.dagger.module

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.ObservableBoolean
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.request.IlHost
import ch.srg.dataProvider.integrationlayer.request.parameters.Bu
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ConfigModule {

    /** The integration-layer host; runs and tests point it elsewhere with the system property `il.host`. */
    @Provides
    fun provideIlHost(@ApplicationContext context: Context): IlHost = IlHost.fromSettings()

    /** The business unit named in the application id ("ch.rts.player"), else the one the apps are built for. */
    @Provides
    fun provideBu(@ApplicationContext context: Context): Bu =
        context.packageName.split('.').firstNotNullOfOrNull { part -> Bu.entries.firstOrNull { it.name.equals(part, true) } } ?: Bu.RTS

    /**
     * Looks the Vendor up by the name of the Bu entry chosen from the package name. That entry
     * comes from the leftmost package segment that matches an entry name, ignoring case, with RTS
     * as the fallback when no segment matches. With Bu.RTS, it asks for the name RTS.
     */
    @Provides
    fun providerVendor(bu: Bu): Vendor = Vendor.valueOf(bu.name)

    /**
     * The system notification setting is read once, when this singleton is first built; nothing
     * here refreshes it afterwards.
     */
    @Provides
    @Singleton
    @Named(NOTIFICATION_ENABLED)
    fun provideNotificationEnabled(@ApplicationContext context: Context): ObservableBoolean =
        ObservableBoolean(NotificationManagerCompat.from(context).areNotificationsEnabled())

    /** Becomes true once a push service can take subscriptions; none is available at start. */
    @Provides
    @Singleton
    @Named(SUBSCRIPTION_POSSIBLE)
    fun provideSubscriptionPossible(): ObservableBoolean = ObservableBoolean(false)

    /**
     * Unscoped, so every injection site gets a new PlayPreferences built from the application
     * context and PlaySRGConfig.
     */
    @Provides
    fun providePlayPreferences(@ApplicationContext context: Context, config: PlaySRGConfig): PlayPreferences = PlayPreferences(context, config)

    /**
     * Reuses the first FirebaseApp already registered. Otherwise it initializes the default app
     * from resources, and if that returns null, it initializes one whose options carry only the
     * package name as application id.
     */
    @Provides
    @Singleton
    fun providerFireBaseApp(@ApplicationContext context: Context): FirebaseApp =
        FirebaseApp.getApps(context).firstOrNull() ?: FirebaseApp.initializeApp(context)
            ?: FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId(context.packageName).build())

    @Provides
    @Singleton
    fun providerRemoteConfig(firebaseApp: FirebaseApp): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance(firebaseApp)

    companion object {
        const val NOTIFICATION_ENABLED = "notificationEnabled"
        const val SUBSCRIPTION_POSSIBLE = "subscriptionPossible"
    }
}
