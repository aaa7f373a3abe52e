/*
 * Gives out the SearchProvider from SRGLetterboxDependencies via
 * LetterboxModule.provideSearchProvider. The module binding is unscoped and this class stores
 * nothing, so every get() resolves the dependencies and reads ilDependencies.searchProvider again.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.dataProvider.integrationlayer.request.SearchProvider;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LetterboxModule_ProvideSearchProviderFactory implements Factory<SearchProvider> {
  private final LetterboxModule module;

  private final Provider<SRGLetterboxDependencies> dependenciesProvider;

  public LetterboxModule_ProvideSearchProviderFactory(LetterboxModule module, Provider<SRGLetterboxDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public SearchProvider get() {
    // The provider is only asked at get() time, not at construction, so building the factory does
    // not by itself obtain SRGLetterboxDependencies.
    return provideSearchProvider(module, dependenciesProvider.get());
  }

  public static LetterboxModule_ProvideSearchProviderFactory create(LetterboxModule module, Provider<SRGLetterboxDependencies> dependenciesProvider) {
    return new LetterboxModule_ProvideSearchProviderFactory(module, dependenciesProvider);
  }

  public static SearchProvider provideSearchProvider(LetterboxModule instance, SRGLetterboxDependencies dependencies) {
    // A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchProvider(dependencies));
  }
}
