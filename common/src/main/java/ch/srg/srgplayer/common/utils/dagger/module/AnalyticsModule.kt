/*
 * Supplies the analytics objects for the application component: an AnalyticsConfig derived from
 * PlaySRGConfig, a TagCommanderConfig built from two fixed constants, and one shared PlayMediaHit
 * and Tracker. The Tracker is built from the AnalyticsConfig and the UserIdProvider, so anything
 * set in that config reaches it through this binding.
 */
package ch.srg.srgplayer.common.utils.dagger.module

import android.content.Context
import ch.srg.analytics.AnalyticsConfig
import ch.srg.analytics.UserIdProvider
import ch.srg.analytics.tagcommander.TagCommanderConfig
import ch.srg.srgplayer.common.analytics.PlayMediaHit
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.dataprovider.PlayDataProvider
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AnalyticsModule {

    /**
     * Passes config.buConfig.bu as is and again inside a string template, so a value printing as
     * rts gives rts-play-android as the second argument.
     */
    @Provides
    fun providerAnalyticsConfig(config: PlaySRGConfig, playPreferences: PlayPreferences): AnalyticsConfig =
        AnalyticsConfig(config.buConfig.bu, "${config.buConfig.bu}-play-android")

    @Provides
    fun provideTagCommanderAnalyticsConfig(): TagCommanderConfig = TagCommanderConfig(SITE_ID, CONTAINER_ID)

    @Provides
    @Singleton
    fun provideMediaHit(playDataProvider: PlayDataProvider): PlayMediaHit = PlayMediaHit(playDataProvider)

    @Provides
    @Singleton
    fun provideTracker(
        @ApplicationContext context: Context,
        analyticsConfig: AnalyticsConfig,
        tagCommanderConfig: TagCommanderConfig,
        playMediaHit: PlayMediaHit,
        userIdProvider: UserIdProvider,
        playPreferences: PlayPreferences,
    ): Tracker = Tracker(analyticsConfig, userIdProvider)

    /**
     * Fixed values handed to TagCommanderConfig; being const, they are inlined wherever they are
     * read.
     */
    companion object {
        const val SITE_ID = 3666
        const val CONTAINER_ID = 1
    }
}
