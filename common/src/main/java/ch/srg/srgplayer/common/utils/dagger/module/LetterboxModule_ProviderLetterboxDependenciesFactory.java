/*
 * Creates SRGLetterboxDependencies, the object the other LetterboxModule bindings read from, out
 * of an application Context and an IlHost. get() resolves both providers and hands them to
 * LetterboxModule.providerLetterboxDependencies. Because nothing is cached here, each call would
 * construct a new SRGLetterboxDependencies, so the singleton scope has to be enforced by whoever
 * holds this factory.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import android.content.Context;

import ch.srg.dataProvider.integrationlayer.request.IlHost;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LetterboxModule_ProviderLetterboxDependenciesFactory implements Factory<SRGLetterboxDependencies> {
  private final LetterboxModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IlHost> ilHostProvider;

  public LetterboxModule_ProviderLetterboxDependenciesFactory(LetterboxModule module, Provider<Context> contextProvider, Provider<IlHost> ilHostProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.ilHostProvider = ilHostProvider;
  }

  @Override
  public SRGLetterboxDependencies get() {
    return providerLetterboxDependencies(module, contextProvider.get(), ilHostProvider.get());
  }

  public static LetterboxModule_ProviderLetterboxDependenciesFactory create(LetterboxModule module, Provider<Context> contextProvider, Provider<IlHost> ilHostProvider) {
    return new LetterboxModule_ProviderLetterboxDependenciesFactory(module, contextProvider, ilHostProvider);
  }

  public static SRGLetterboxDependencies providerLetterboxDependencies(LetterboxModule instance, Context context, IlHost ilHost) {
    return Preconditions.checkNotNullFromProvides(instance.providerLetterboxDependencies(context, ilHost));
  }
}
