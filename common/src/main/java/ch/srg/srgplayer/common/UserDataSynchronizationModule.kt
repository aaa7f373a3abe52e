package ch.srg.srgplayer.common

import android.app.Application

import ch.srg.identity.IdentityManager
import ch.srg.srgplayer.common.remote.dataprovider.FavoriteService
import ch.srg.srgplayer.common.remote.dataprovider.PlaylistService
import ch.srg.srgplayer.common.remote.dataprovider.UserHistoryService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The user data synchronization objects. The phone app binds the remote variants (sign-in, profile
 * service) and uses the providers below; the TV app binds the offline ones, which need none of them.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class UserDataSynchronizationModule {

    companion object {
        /** The profile service host; runs and tests point it at the stand-in server. */
        const val PROFILE_HOST_PROPERTY = "profile.host"
        /**
         * Used when the system property is unset.
         */
        const val DEFAULT_PROFILE_HOST = "https://profile.prod.invalid/"

        /**
         * The shared instance, so injected users and IdentityManager.getInstance() see one state.
         */
        @Provides
        fun provideIdentityManager(application: Application): IdentityManager {
            // init runs before getInstance on every provision.
            IdentityManager.init(application)
            return IdentityManager.getInstance()
        }

        /** A copy of the player's builder, so the profile client's settings stay its own. */
        @Provides
        @ProfileOkHttpBuilder
        fun provideProfileOkHttpBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder.build().newBuilder()

        /**
         * Each call builds a new client from the copied builder.
         */
        @Provides
        @ProfileOkHttpClient
        fun provideProfileOkHttp(@ProfileOkHttpBuilder builder: OkHttpClient.Builder): OkHttpClient = builder.build()

        /**
         * The property is read when the Retrofit is built. Trailing slashes are trimmed and
         * exactly one is added, since Retrofit rejects a base URL without one: a host ending in
         * "api//" or "api" becomes "api/".
         */
        @Provides
        @ProfileRetrofit
        fun provideRetrofit(@ProfileOkHttpClient client: OkHttpClient): Retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty(PROFILE_HOST_PROPERTY, DEFAULT_PROFILE_HOST).trimEnd('/') + "/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        /**
         * All three services share the one profile Retrofit and its client.
         */
        @Provides
        fun provideFavoriteService(@ProfileRetrofit retrofit: Retrofit): FavoriteService = retrofit.create(FavoriteService::class.java)

        @Provides
        fun providePlaylistService(@ProfileRetrofit retrofit: Retrofit): PlaylistService = retrofit.create(PlaylistService::class.java)

        @Provides
        fun provideUserHistoryService(@ProfileRetrofit retrofit: Retrofit): UserHistoryService =
            retrofit.create(UserHistoryService::class.java)
    }
}
