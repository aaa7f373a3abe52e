/*
 * Supplies the okhttp3 Cache built by OkHttpModule.providerCache from a Context. The client
 * builder factory takes this Cache as its third input.
 */
package ch.srg.dataProvider.integrationlayer.dependencies.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class OkHttpModule_ProviderCacheFactory implements Factory<Cache> {
  private final OkHttpModule module;

  private final Provider<Context> contextProvider;

  public OkHttpModule_ProviderCacheFactory(OkHttpModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    // The Context is looked up on every get, and the module is asked for a Cache each time; no
    // instance is held here.
    return providerCache(module, contextProvider.get());
  }

  public static OkHttpModule_ProviderCacheFactory create(OkHttpModule module,
      Provider<Context> contextProvider) {
    return new OkHttpModule_ProviderCacheFactory(module, contextProvider);
  }

  public static Cache providerCache(OkHttpModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providerCache(context));
  }
}
