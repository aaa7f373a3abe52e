/*
 * Supplies a PlaylistService to Dagger by taking a Retrofit from the injected provider and handing
 * it to the module's companion providePlaylistService. The static provide method can also be used
 * on its own with a Retrofit the caller already has.
 */
package ch.srg.srgplayer.common;

import ch.srg.srgplayer.common.remote.dataprovider.PlaylistService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserDataSynchronizationModule_Companion_ProvidePlaylistServiceFactory implements Factory<PlaylistService> {
  private final Provider<Retrofit> retrofitProvider;

  public UserDataSynchronizationModule_Companion_ProvidePlaylistServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlaylistService get() {
    // Each call resolves the Retrofit again and asks the module again, because the factory stores
    // only the provider and never the result.
    return providePlaylistService(retrofitProvider.get());
  }

  public static UserDataSynchronizationModule_Companion_ProvidePlaylistServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UserDataSynchronizationModule_Companion_ProvidePlaylistServiceFactory(retrofitProvider);
  }

  public static PlaylistService providePlaylistService(Retrofit retrofit) {
    // Throws a NullPointerException through checkNotNullFromProvides when the module returns null.
    return Preconditions.checkNotNullFromProvides(UserDataSynchronizationModule.Companion.providePlaylistService(retrofit));
  }
}
