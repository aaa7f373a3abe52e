/*
 * Supplies the LiveDataCallAdapterFactory type that the legacy Retrofit factory takes as its last
 * input. It obtains the value from IlRetrofitModule and needs no other dependencies.
 */
package ch.srg.dataProvider.integrationlayer.dependencies.modules;

import ch.srg.dataProvider.integrationlayer.legacy.requests.callAdapter.LiveDataCallAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IlRetrofitModule_ProvideLiveDataCallAdapterFactoryFactory implements Factory<LiveDataCallAdapterFactory> {
  private final IlRetrofitModule module;

  public IlRetrofitModule_ProvideLiveDataCallAdapterFactoryFactory(IlRetrofitModule module) {
    this.module = module;
  }

  @Override
  public LiveDataCallAdapterFactory get() {
    // Every get calls the module again; this factory keeps no result of its own, so any reuse
    // depends on the module.
    return provideLiveDataCallAdapterFactory(module);
  }

  public static IlRetrofitModule_ProvideLiveDataCallAdapterFactoryFactory create(
      IlRetrofitModule module) {
    return new IlRetrofitModule_ProvideLiveDataCallAdapterFactoryFactory(module);
  }

  public static LiveDataCallAdapterFactory provideLiveDataCallAdapterFactory(
      IlRetrofitModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLiveDataCallAdapterFactory());
  }
}
