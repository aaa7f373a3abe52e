/*
 * Supplies the OkHttpClient.Builder from SRGLetterboxDependencies through
 * LetterboxModule.providerOkHttpBuilder. The binding is unscoped and this factory caches nothing,
 * so each get() reads ilDependencies.okHttpClientBuilder again. providerIlSuspendService receives
 * its builder from here and calls build() on it.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LetterboxModule_ProviderOkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final LetterboxModule module;

  private final Provider<SRGLetterboxDependencies> dependenciesProvider;

  public LetterboxModule_ProviderOkHttpBuilderFactory(LetterboxModule module, Provider<SRGLetterboxDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    return providerOkHttpBuilder(module, dependenciesProvider.get());
  }

  public static LetterboxModule_ProviderOkHttpBuilderFactory create(LetterboxModule module, Provider<SRGLetterboxDependencies> dependenciesProvider) {
    return new LetterboxModule_ProviderOkHttpBuilderFactory(module, dependenciesProvider);
  }

  public static OkHttpClient.Builder providerOkHttpBuilder(LetterboxModule instance, SRGLetterboxDependencies dependencies) {
    // A null builder fails fast with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providerOkHttpBuilder(dependencies));
  }
}
