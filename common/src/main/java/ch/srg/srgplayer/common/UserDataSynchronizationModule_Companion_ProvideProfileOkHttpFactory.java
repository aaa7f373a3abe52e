/*
 * Turns the profile OkHttpClient.Builder from the injected provider into an OkHttpClient by
 * calling the module's companion provideProfileOkHttp. The static method lets a caller do the same
 * with a builder it already holds.
 */
package ch.srg.srgplayer.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class UserDataSynchronizationModule_Companion_ProvideProfileOkHttpFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClient.Builder> builderProvider;

  public UserDataSynchronizationModule_Companion_ProvideProfileOkHttpFactory(
      Provider<OkHttpClient.Builder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call pulls a builder and asks the module for a client again, so any sharing of one
    // client must come from scoping outside this class.
    return provideProfileOkHttp(builderProvider.get());
  }

  public static UserDataSynchronizationModule_Companion_ProvideProfileOkHttpFactory create(
      Provider<OkHttpClient.Builder> builderProvider) {
    return new UserDataSynchronizationModule_Companion_ProvideProfileOkHttpFactory(builderProvider);
  }

  public static OkHttpClient provideProfileOkHttp(OkHttpClient.Builder builder) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UserDataSynchronizationModule.Companion.provideProfileOkHttp(builder));
  }
}
