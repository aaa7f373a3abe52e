/*
 * Supplies a Context from IlAppModule to Dagger. Several factories in this package, such as the
 * OkHttp cache, vector and client builder factories, take a Provider<Context> as input.
 */
package ch.srg.dataProvider.integrationlayer.dependencies.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IlAppModule_ProvideContextFactory implements Factory<Context> {
  private final IlAppModule module;

  public IlAppModule_ProvideContextFactory(IlAppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static IlAppModule_ProvideContextFactory create(IlAppModule module) {
    return new IlAppModule_ProvideContextFactory(module);
  }

  public static Context provideContext(IlAppModule instance) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
