/*
 * Yields an ImageProvider read from SRGLetterboxDependencies through
 * LetterboxModule.provideImageProvider. The module binding has no scope and this factory stores no
 * result, so each get() reads ilDependencies.imageProvider afresh.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.dataProvider.integrationlayer.request.ImageProvider;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LetterboxModule_ProvideImageProviderFactory implements Factory<ImageProvider> {
  private final LetterboxModule module;

  private final Provider<SRGLetterboxDependencies> dependenciesProvider;

  public LetterboxModule_ProvideImageProviderFactory(LetterboxModule module, Provider<SRGLetterboxDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public ImageProvider get() {
    // The dependencies are fetched before the module call. With a scoped provider, this is the one
    // shared SRGLetterboxDependencies.
    return provideImageProvider(module, dependenciesProvider.get());
  }

  public static LetterboxModule_ProvideImageProviderFactory create(LetterboxModule module, Provider<SRGLetterboxDependencies> dependenciesProvider) {
    return new LetterboxModule_ProvideImageProviderFactory(module, dependenciesProvider);
  }

  public static ImageProvider provideImageProvider(LetterboxModule instance, SRGLetterboxDependencies dependencies) {
    // A null image provider fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideImageProvider(dependencies));
  }
}
