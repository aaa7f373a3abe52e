/*
 * Supplies a Retrofit built by the module companion's provideRetrofit on the client its provider
 * yields. get asks the provider again and builds a new Retrofit on each call.
 */
package ch.srg.srgplayer.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds the profile Retrofit on the profile OkHttpClient through the module companion.
 */
public final class UserDataSynchronizationModule_Companion_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  public UserDataSynchronizationModule_Companion_ProvideRetrofitFactory(
      Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(clientProvider.get());
  }

  public static UserDataSynchronizationModule_Companion_ProvideRetrofitFactory create(
      Provider<OkHttpClient> clientProvider) {
    return new UserDataSynchronizationModule_Companion_ProvideRetrofitFactory(clientProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient client) {
    // checkNotNullFromProvides throws NullPointerException if the provider method returns null, so
    // callers never receive a null Retrofit.
    return Preconditions.checkNotNullFromProvides(UserDataSynchronizationModule.Companion.provideRetrofit(client));
  }
}
