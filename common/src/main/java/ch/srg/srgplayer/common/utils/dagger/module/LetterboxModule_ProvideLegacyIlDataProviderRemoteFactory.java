/*
 * Hands out the LegacyIlDataProviderRemote held by SRGLetterboxDependencies. get() obtains the
 * dependencies from its provider and defers to the static method, which calls
 * LetterboxModule.provideLegacyIlDataProviderRemote and rejects a null result. The factory keeps
 * its module and provider for its whole life and caches nothing itself.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.dataProvider.integrationlayer.legacy.LegacyIlDataProviderRemote;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LetterboxModule_ProvideLegacyIlDataProviderRemoteFactory implements Factory<LegacyIlDataProviderRemote> {
  private final LetterboxModule module;

  private final Provider<SRGLetterboxDependencies> dependenciesProvider;

  public LetterboxModule_ProvideLegacyIlDataProviderRemoteFactory(LetterboxModule module, Provider<SRGLetterboxDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public LegacyIlDataProviderRemote get() {
    return provideLegacyIlDataProviderRemote(module, dependenciesProvider.get());
  }

  public static LetterboxModule_ProvideLegacyIlDataProviderRemoteFactory create(LetterboxModule module, Provider<SRGLetterboxDependencies> dependenciesProvider) {
    return new LetterboxModule_ProvideLegacyIlDataProviderRemoteFactory(module, dependenciesProvider);
  }

  public static LegacyIlDataProviderRemote provideLegacyIlDataProviderRemote(LetterboxModule instance, SRGLetterboxDependencies dependencies) {
    // If the module returns null here, a NullPointerException is thrown instead of null being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLegacyIlDataProviderRemote(dependencies));
  }
}
