/*
 * Supplies the OkHttpClient.Builder used for profile requests. It takes a base builder from the
 * injected provider and passes it to the module's companion provideProfileOkHttpBuilder, and
 * whatever that returns becomes the supplied builder.
 */
package ch.srg.srgplayer.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class UserDataSynchronizationModule_Companion_ProvideProfileOkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final Provider<OkHttpClient.Builder> builderProvider;

  public UserDataSynchronizationModule_Companion_ProvideProfileOkHttpBuilderFactory(
      Provider<OkHttpClient.Builder> builderProvider) {
    // Input and output have the same type, so this provider must point at a separate binding from
    // the one this factory supplies.
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // The builder is fetched again on every call, and no result is kept in this class.
    return provideProfileOkHttpBuilder(builderProvider.get());
  }

  public static UserDataSynchronizationModule_Companion_ProvideProfileOkHttpBuilderFactory create(
      Provider<OkHttpClient.Builder> builderProvider) {
    return new UserDataSynchronizationModule_Companion_ProvideProfileOkHttpBuilderFactory(builderProvider);
  }

  public static OkHttpClient.Builder provideProfileOkHttpBuilder(OkHttpClient.Builder builder) {
    // A null builder from the module method ends in a NullPointerException from
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(UserDataSynchronizationModule.Companion.provideProfileOkHttpBuilder(builder));
  }
}
