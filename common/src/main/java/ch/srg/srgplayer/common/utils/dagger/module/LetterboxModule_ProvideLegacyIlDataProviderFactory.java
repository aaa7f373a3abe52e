/*
 * Provides the LegacyIlDataProvider taken from SRGLetterboxDependencies: get() resolves the
 * dependencies, then the static method asks LetterboxModule for the provider and checks it.
 * Keeping the module call in a static method lets code that already holds the module and the
 * dependencies get the same checked result without building a factory.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.dataProvider.integrationlayer.legacy.requests.LegacyIlDataProvider;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LetterboxModule_ProvideLegacyIlDataProviderFactory implements Factory<LegacyIlDataProvider> {
  private final LetterboxModule module;

  private final Provider<SRGLetterboxDependencies> dependenciesProvider;

  public LetterboxModule_ProvideLegacyIlDataProviderFactory(LetterboxModule module, Provider<SRGLetterboxDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public LegacyIlDataProvider get() {
    // No caching happens in this class; each call goes back through the dependencies provider and
    // the module.
    return provideLegacyIlDataProvider(module, dependenciesProvider.get());
  }

  public static LetterboxModule_ProvideLegacyIlDataProviderFactory create(LetterboxModule module, Provider<SRGLetterboxDependencies> dependenciesProvider) {
    return new LetterboxModule_ProvideLegacyIlDataProviderFactory(module, dependenciesProvider);
  }

  public static LegacyIlDataProvider provideLegacyIlDataProvider(LetterboxModule instance, SRGLetterboxDependencies dependencies) {
    return Preconditions.checkNotNullFromProvides(instance.provideLegacyIlDataProvider(dependencies));
  }
}
