package ch.srg.srgplayer.utils.dagger

import android.content.Context
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.analytics.userconsent.ConsentManager
import ch.srg.srgplayer.utils.MobileConsentManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ConsentManagerMobileModule {

    @Provides
    @Singleton
    fun provideConsentManager(@ApplicationContext context: Context, tracker: Tracker): ConsentManager = MobileConsentManager(tracker)
}
