/*
 * Supplies the SRGUrlFactory held by SRGConfigModule, with no other dependencies; the result is
 * read from the module again on each get.
 */
package ch.srg.dataProvider.integrationlayer.dependencies.modules;

import ch.srg.dataProvider.integrationlayer.SRGUrlFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SRGConfigModule_ProvideUrlFactoryFactory implements Factory<SRGUrlFactory> {
  private final SRGConfigModule module;

  public SRGConfigModule_ProvideUrlFactoryFactory(SRGConfigModule module) {
    this.module = module;
  }

  @Override
  public SRGUrlFactory get() {
    return provideUrlFactory(module);
  }

  public static SRGConfigModule_ProvideUrlFactoryFactory create(SRGConfigModule module) {
    return new SRGConfigModule_ProvideUrlFactoryFactory(module);
  }

  public static SRGUrlFactory provideUrlFactory(SRGConfigModule instance) {
    // A null url factory from the module raises an exception here rather than later, where it is
    // used.
    return Preconditions.checkNotNullFromProvides(instance.provideUrlFactory());
  }
}
