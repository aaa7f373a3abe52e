package ch.srg.srgplayer.common

import android.app.Application

import ch.srg.identity.IdentityManager

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class UserDataSynchronizationModule {

    companion object {
        /**
         * The shared instance, so injected users and IdentityManager.getInstance() see one state.
         */
        @Provides
        fun provideIdentityManager(application: Application): IdentityManager {
            IdentityManager.init(application)
            return IdentityManager.getInstance()
        }
    }
}
