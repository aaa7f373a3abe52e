/*
 * Supplies the integration layer's Gson by resolving SRGLetterboxDependencies and calling
 * LetterboxModule.provideIlGson on it. Because that binding is unscoped, each get() reads the
 * property again rather than keeping a copy. The static provideIlGson lets a caller with both
 * objects in hand skip this class.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LetterboxModule_ProvideIlGsonFactory implements Factory<Gson> {
  private final LetterboxModule module;

  private final Provider<SRGLetterboxDependencies> dependenciesProvider;

  public LetterboxModule_ProvideIlGsonFactory(LetterboxModule module, Provider<SRGLetterboxDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public Gson get() {
    return provideIlGson(module, dependenciesProvider.get());
  }

  public static LetterboxModule_ProvideIlGsonFactory create(LetterboxModule module, Provider<SRGLetterboxDependencies> dependenciesProvider) {
    return new LetterboxModule_ProvideIlGsonFactory(module, dependenciesProvider);
  }

  public static Gson provideIlGson(LetterboxModule instance, SRGLetterboxDependencies dependencies) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideIlGson(dependencies));
  }
}
