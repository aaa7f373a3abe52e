/*
 * Supplies a UserHistoryService to Dagger by taking a Retrofit from the injected provider and
 * passing it to the module's companion provideUserHistoryService. create wraps a provider in a new
 * factory, and get delegates to the static provide method.
 */
package ch.srg.srgplayer.common;

import ch.srg.srgplayer.common.remote.dataprovider.UserHistoryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserDataSynchronizationModule_Companion_ProvideUserHistoryServiceFactory implements Factory<UserHistoryService> {
  private final Provider<Retrofit> retrofitProvider;

  public UserDataSynchronizationModule_Companion_ProvideUserHistoryServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserHistoryService get() {
    // Only the provider is stored, so each call resolves a Retrofit and calls the module method
    // afresh.
    return provideUserHistoryService(retrofitProvider.get());
  }

  public static UserDataSynchronizationModule_Companion_ProvideUserHistoryServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UserDataSynchronizationModule_Companion_ProvideUserHistoryServiceFactory(retrofitProvider);
  }

  public static UserHistoryService provideUserHistoryService(Retrofit retrofit) {
    // Throws a NullPointerException via checkNotNullFromProvides if the module returns null.
    return Preconditions.checkNotNullFromProvides(UserDataSynchronizationModule.Companion.provideUserHistoryService(retrofit));
  }
}
