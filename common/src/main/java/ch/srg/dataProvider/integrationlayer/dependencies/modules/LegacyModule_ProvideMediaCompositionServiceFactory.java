/*
 * Creates the LegacyIlMediaCompositionService by passing a Retrofit, resolved through
 * retrofitProvider, to LegacyModule.provideMediaCompositionService. It needs only Retrofit, so it
 * sits beside the legacy service rather than behind it in the data provider chain.
 */
package ch.srg.dataProvider.integrationlayer.dependencies.modules;

import ch.srg.dataProvider.integrationlayer.legacy.requests.LegacyIlMediaCompositionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LegacyModule_ProvideMediaCompositionServiceFactory implements Factory<LegacyIlMediaCompositionService> {
  private final LegacyModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LegacyModule_ProvideMediaCompositionServiceFactory(
      LegacyModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LegacyIlMediaCompositionService get() {
    // The Retrofit is looked up on each call and nothing is cached by this class, so repeated get
    // calls run the module method again.
    return provideMediaCompositionService(module, retrofitProvider.get());
  }

  public static LegacyModule_ProvideMediaCompositionServiceFactory create(LegacyModule module,
      Provider<Retrofit> retrofitProvider) {
    return new LegacyModule_ProvideMediaCompositionServiceFactory(module, retrofitProvider);
  }

  public static LegacyIlMediaCompositionService provideMediaCompositionService(
      LegacyModule instance, Retrofit retrofit) {
    // Rejects a null service from the module.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaCompositionService(retrofit));
  }
}
