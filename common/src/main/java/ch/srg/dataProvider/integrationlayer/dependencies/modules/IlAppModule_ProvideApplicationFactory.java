/*
 * Supplies the Application held by IlAppModule to Dagger. get and the static provideApplication
 * both go through the module and reject a null result.
 */
package ch.srg.dataProvider.integrationlayer.dependencies.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IlAppModule_ProvideApplicationFactory implements Factory<Application> {
  private final IlAppModule module;

  public IlAppModule_ProvideApplicationFactory(IlAppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  public static IlAppModule_ProvideApplicationFactory create(IlAppModule module) {
    return new IlAppModule_ProvideApplicationFactory(module);
  }

  /**
   * Static, so callers with a module instance can get the Application without building a factory.
   */
  public static Application provideApplication(IlAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplication());
  }
}
