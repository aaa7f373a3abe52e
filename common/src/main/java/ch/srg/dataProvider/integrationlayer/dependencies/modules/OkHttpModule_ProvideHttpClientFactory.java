/*
 * Turns an OkHttpClient.Builder into an OkHttpClient through OkHttpModule.provideHttpClient,
 * taking the builder from builderProvider on each get. Both Retrofit factories in this package
 * take this client type as input.
 */
package ch.srg.dataProvider.integrationlayer.dependencies.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final OkHttpModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  public OkHttpModule_ProvideHttpClientFactory(
      OkHttpModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    // A builder is requested anew on every call and handed to the module in one step. No client is
    // kept between calls.
    return provideHttpClient(module, builderProvider.get());
  }

  public static OkHttpModule_ProvideHttpClientFactory create(OkHttpModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    return new OkHttpModule_ProvideHttpClientFactory(module, builderProvider);
  }

  public static OkHttpClient provideHttpClient(OkHttpModule instance,
      OkHttpClient.Builder builder) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(builder));
  }
}
