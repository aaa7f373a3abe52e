/*
 * Provides the LetterboxUserInteractionManager held by SRGLetterboxDependencies. get() resolves
 * the dependencies and calls the static providerUserInteraction, which calls
 * LetterboxModule.providerUserInteraction and rejects null. Unlike the integration-layer bindings,
 * this one reads the dependencies' own letterboxUserInteractionManager rather than a member of
 * ilDependencies.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;
import ch.srg.srgmediaplayer.service.LetterboxUserInteractionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LetterboxModule_ProviderUserInteractionFactory implements Factory<LetterboxUserInteractionManager> {
  private final LetterboxModule module;

  private final Provider<SRGLetterboxDependencies> dependenciesProvider;

  public LetterboxModule_ProviderUserInteractionFactory(LetterboxModule module, Provider<SRGLetterboxDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public LetterboxUserInteractionManager get() {
    // Nothing is kept between calls, so a single manager instance depends on the singleton scope
    // applied outside this class.
    return providerUserInteraction(module, dependenciesProvider.get());
  }

  public static LetterboxModule_ProviderUserInteractionFactory create(LetterboxModule module, Provider<SRGLetterboxDependencies> dependenciesProvider) {
    return new LetterboxModule_ProviderUserInteractionFactory(module, dependenciesProvider);
  }

  public static LetterboxUserInteractionManager providerUserInteraction(LetterboxModule instance, SRGLetterboxDependencies dependencies) {
    return Preconditions.checkNotNullFromProvides(instance.providerUserInteraction(dependencies));
  }
}
