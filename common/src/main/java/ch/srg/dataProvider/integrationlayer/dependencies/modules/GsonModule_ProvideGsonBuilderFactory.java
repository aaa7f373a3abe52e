/*
 * Supplies a GsonBuilder to Dagger by asking GsonModule.provideGsonBuilder on every get call. The
 * static helper serves both get and direct callers, and it rejects a null result.
 */
package ch.srg.dataProvider.integrationlayer.dependencies.modules;

import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonModule_ProvideGsonBuilderFactory implements Factory<GsonBuilder> {
  private final GsonModule module;

  public GsonModule_ProvideGsonBuilderFactory(GsonModule module) {
    this.module = module;
  }

  @Override
  public GsonBuilder get() {
    return provideGsonBuilder(module);
  }

  public static GsonModule_ProvideGsonBuilderFactory create(GsonModule module) {
    return new GsonModule_ProvideGsonBuilderFactory(module);
  }

  /**
   * Static, so a caller that holds the module can obtain a builder without creating a factory.
   */
  public static GsonBuilder provideGsonBuilder(GsonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGsonBuilder());
  }
}
