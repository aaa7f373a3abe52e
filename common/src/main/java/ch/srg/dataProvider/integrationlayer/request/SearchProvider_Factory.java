/*
 * Builds SearchProvider objects for dependency injection. Each get() call asks the wrapped
 * provider for an IlService and hands it to newInstance, which constructs a new SearchProvider;
 * create only wraps the provider.
 */
package ch.srg.dataProvider.integrationlayer.request;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchProvider_Factory implements Factory<SearchProvider> {
  private final Provider<IlService> ilServiceProvider;

  public SearchProvider_Factory(Provider<IlService> ilServiceProvider) {
    this.ilServiceProvider = ilServiceProvider;
  }

  @Override
  public SearchProvider get() {
    return newInstance(ilServiceProvider.get());
  }

  public static SearchProvider_Factory create(Provider<IlService> ilServiceProvider) {
    return new SearchProvider_Factory(ilServiceProvider);
  }

  public static SearchProvider newInstance(IlService ilService) {
    return new SearchProvider(ilService);
  }
}
