/*
 * Binds the app-wide ConsentManager to TvConsentManager, built with the injected Tracker.
 * @Singleton gives one instance per SingletonComponent.
 */
package ch.srg.srgplayer.tv.utils.dagger

import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.analytics.userconsent.ConsentManager
import ch.srg.srgplayer.tv.utils.TvConsentManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ConsentManagerTvModule {

    @Provides
    @Singleton
    fun provideConsentManager(tracker: Tracker): ConsentManager = TvConsentManager(tracker)
}
