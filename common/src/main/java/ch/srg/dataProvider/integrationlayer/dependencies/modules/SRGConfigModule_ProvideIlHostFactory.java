/*
 * Supplies the IlHost from SRGConfigModule with no further dependencies. get and the static
 * provideIlHost both go to the module and throw on null.
 */
package ch.srg.dataProvider.integrationlayer.dependencies.modules;

import ch.srg.dataProvider.integrationlayer.request.IlHost;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SRGConfigModule_ProvideIlHostFactory implements Factory<IlHost> {
  private final SRGConfigModule module;

  public SRGConfigModule_ProvideIlHostFactory(SRGConfigModule module) {
    this.module = module;
  }

  @Override
  public IlHost get() {
    return provideIlHost(module);
  }

  public static SRGConfigModule_ProvideIlHostFactory create(SRGConfigModule module) {
    return new SRGConfigModule_ProvideIlHostFactory(module);
  }

  /**
   * Static, so a caller that holds the module can read the host without a factory.
   */
  public static IlHost provideIlHost(SRGConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIlHost());
  }
}
