/*
 * Turns a GsonBuilder into a Gson for Dagger. get first resolves the builder through
 * builderProvider, then hands it to the module's providerGson.
 */
package ch.srg.dataProvider.integrationlayer.dependencies.modules;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GsonModule_ProviderGsonFactory implements Factory<Gson> {
  private final GsonModule module;

  private final Provider<GsonBuilder> builderProvider;

  public GsonModule_ProviderGsonFactory(GsonModule module, Provider<GsonBuilder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public Gson get() {
    // The builder is requested from its provider on each call, so whatever that provider returns
    // decides whether builders are shared.
    return providerGson(module, builderProvider.get());
  }

  public static GsonModule_ProviderGsonFactory create(GsonModule module,
      Provider<GsonBuilder> builderProvider) {
    return new GsonModule_ProviderGsonFactory(module, builderProvider);
  }

  /**
   * A null from the module method fails here through checkNotNullFromProvides rather than reaching
   * the injection site.
   */
  public static Gson providerGson(GsonModule instance, GsonBuilder builder) {
    return Preconditions.checkNotNullFromProvides(instance.providerGson(builder));
  }
}
