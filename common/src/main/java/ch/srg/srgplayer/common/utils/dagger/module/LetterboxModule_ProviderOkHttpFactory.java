/*
 * Supplies the unqualified OkHttpClient by calling LetterboxModule.providerOkHttp, which builds a
 * client from the dependencies' okHttpClientBuilder. Each get() here builds a fresh client, so one
 * shared instance exists only if the singleton scope wraps this factory. The status-message
 * service takes this unqualified client.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LetterboxModule_ProviderOkHttpFactory implements Factory<OkHttpClient> {
  private final LetterboxModule module;

  private final Provider<SRGLetterboxDependencies> dependenciesProvider;

  public LetterboxModule_ProviderOkHttpFactory(LetterboxModule module, Provider<SRGLetterboxDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public OkHttpClient get() {
    // The module builds from the dependencies directly, not from the separate builder binding.
    return providerOkHttp(module, dependenciesProvider.get());
  }

  public static LetterboxModule_ProviderOkHttpFactory create(LetterboxModule module, Provider<SRGLetterboxDependencies> dependenciesProvider) {
    return new LetterboxModule_ProviderOkHttpFactory(module, dependenciesProvider);
  }

  public static OkHttpClient providerOkHttp(LetterboxModule instance, SRGLetterboxDependencies dependencies) {
    return Preconditions.checkNotNullFromProvides(instance.providerOkHttp(dependencies));
  }
}
