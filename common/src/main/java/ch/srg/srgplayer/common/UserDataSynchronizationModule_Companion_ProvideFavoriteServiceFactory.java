/*
 * Supplies a FavoriteService to Dagger by taking a Retrofit from the injected provider and passing
 * it to the module's companion provideFavoriteService. The static provide method can also be
 * called directly, without a factory instance.
 */
package ch.srg.srgplayer.common;

import ch.srg.srgplayer.common.remote.dataprovider.FavoriteService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserDataSynchronizationModule_Companion_ProvideFavoriteServiceFactory implements Factory<FavoriteService> {
  private final Provider<Retrofit> retrofitProvider;

  public UserDataSynchronizationModule_Companion_ProvideFavoriteServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FavoriteService get() {
    // Nothing is cached here, so every call fetches a Retrofit from the provider and asks the
    // module for the service again.
    return provideFavoriteService(retrofitProvider.get());
  }

  public static UserDataSynchronizationModule_Companion_ProvideFavoriteServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UserDataSynchronizationModule_Companion_ProvideFavoriteServiceFactory(retrofitProvider);
  }

  public static FavoriteService provideFavoriteService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // service never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(UserDataSynchronizationModule.Companion.provideFavoriteService(retrofit));
  }
}
