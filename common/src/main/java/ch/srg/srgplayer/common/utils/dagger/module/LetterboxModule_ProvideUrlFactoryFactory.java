/*
 * Supplies SRGUrlFactory by reading it from SRGLetterboxDependencies through
 * LetterboxModule.provideUrlFactory. Its output feeds providerIlSuspendService, whose Retrofit
 * base URL comes from this factory's ilUrl.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.dataProvider.integrationlayer.SRGUrlFactory;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LetterboxModule_ProvideUrlFactoryFactory implements Factory<SRGUrlFactory> {
  private final LetterboxModule module;

  private final Provider<SRGLetterboxDependencies> dependenciesProvider;

  public LetterboxModule_ProvideUrlFactoryFactory(LetterboxModule module, Provider<SRGLetterboxDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public SRGUrlFactory get() {
    // Every call resolves the dependencies and calls the module. Sharing one SRGUrlFactory relies
    // on the scope applied where this factory is held.
    return provideUrlFactory(module, dependenciesProvider.get());
  }

  public static LetterboxModule_ProvideUrlFactoryFactory create(LetterboxModule module, Provider<SRGLetterboxDependencies> dependenciesProvider) {
    return new LetterboxModule_ProvideUrlFactoryFactory(module, dependenciesProvider);
  }

  public static SRGUrlFactory provideUrlFactory(LetterboxModule instance, SRGLetterboxDependencies dependencies) {
    // Rejects a null result with a NullPointerException before it can reach
    // providerIlSuspendService or other consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideUrlFactory(dependencies));
  }
}
