/*
 * Creates the IlService API object from a Retrofit instance. get pulls Retrofit from
 * retrofitProvider and passes it to IlServiceModule.provideIlService. Which Retrofit binding
 * arrives depends on how the component wires that provider.
 */
package ch.srg.dataProvider.integrationlayer.dependencies.modules;

import ch.srg.dataProvider.integrationlayer.request.IlService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class IlServiceModule_ProvideIlServiceFactory implements Factory<IlService> {
  private final IlServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public IlServiceModule_ProvideIlServiceFactory(
      IlServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IlService get() {
    return provideIlService(module, retrofitProvider.get());
  }

  public static IlServiceModule_ProvideIlServiceFactory create(
      IlServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new IlServiceModule_ProvideIlServiceFactory(module, retrofitProvider);
  }

  /**
   * Static entry point that bypasses the provider and the factory instance; it still rejects a
   * null service.
   */
  public static IlService provideIlService(IlServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideIlService(retrofit));
  }
}
