/*
 * Produces the IlStatisticService: get() asks the dependencies provider for
 * SRGLetterboxDependencies and passes it, with the module, to the static
 * provideIlStatisticService. The factory keeps nothing between calls, so repeated get() calls
 * repeat the lookup. Reuse of one instance comes from the singleton scope applied outside this
 * class.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.dataProvider.integrationlayer.request.IlStatisticService;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LetterboxModule_ProvideIlStatisticServiceFactory implements Factory<IlStatisticService> {
  private final LetterboxModule module;

  private final Provider<SRGLetterboxDependencies> dependenciesProvider;

  public LetterboxModule_ProvideIlStatisticServiceFactory(LetterboxModule module, Provider<SRGLetterboxDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public IlStatisticService get() {
    return provideIlStatisticService(module, dependenciesProvider.get());
  }

  public static LetterboxModule_ProvideIlStatisticServiceFactory create(LetterboxModule module, Provider<SRGLetterboxDependencies> dependenciesProvider) {
    return new LetterboxModule_ProvideIlStatisticServiceFactory(module, dependenciesProvider);
  }

  public static IlStatisticService provideIlStatisticService(LetterboxModule instance, SRGLetterboxDependencies dependencies) {
    // The module method's return value passes through a null check, and a null result raises a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideIlStatisticService(dependencies));
  }
}
