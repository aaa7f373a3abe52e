/*
 * Supplies the IlService by taking SRGLetterboxDependencies from its provider and calling
 * LetterboxModule.provideIlService. This class holds no result, so the single instance promised by
 * the module's scope depends on how the caller keeps the factory.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.dataProvider.integrationlayer.request.IlService;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LetterboxModule_ProvideIlServiceFactory implements Factory<IlService> {
  private final LetterboxModule module;

  private final Provider<SRGLetterboxDependencies> dependenciesProvider;

  public LetterboxModule_ProvideIlServiceFactory(LetterboxModule module, Provider<SRGLetterboxDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public IlService get() {
    return provideIlService(module, dependenciesProvider.get());
  }

  public static LetterboxModule_ProvideIlServiceFactory create(LetterboxModule module, Provider<SRGLetterboxDependencies> dependenciesProvider) {
    return new LetterboxModule_ProvideIlServiceFactory(module, dependenciesProvider);
  }

  public static IlService provideIlService(LetterboxModule instance, SRGLetterboxDependencies dependencies) {
    // Checks the module's result for null and throws a NullPointerException instead of letting
    // null reach an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideIlService(dependencies));
  }
}
