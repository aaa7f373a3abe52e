/*
 * Supplies new LegacyIlPagingDataSourceProvider instances to the dependency graph, pulling the
 * LegacyIlDataProvider from its Provider only when an instance is requested.
 */
package ch.srg.srgplayer.common.dataprovider.paging;

import ch.srg.dataProvider.integrationlayer.legacy.requests.LegacyIlDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacyIlPagingDataSourceProvider_Factory implements Factory<LegacyIlPagingDataSourceProvider> {
  private final Provider<LegacyIlDataProvider> ilDataProvider;

  public LegacyIlPagingDataSourceProvider_Factory(Provider<LegacyIlDataProvider> ilDataProvider) {
    this.ilDataProvider = ilDataProvider;
  }

  @Override
  public LegacyIlPagingDataSourceProvider get() {
    // Each get() resolves the dependency again and builds a fresh provider, so no instance is
    // cached here.
    return newInstance(ilDataProvider.get());
  }

  public static LegacyIlPagingDataSourceProvider_Factory create(
      Provider<LegacyIlDataProvider> ilDataProvider) {
    return new LegacyIlPagingDataSourceProvider_Factory(ilDataProvider);
  }

  /**
   * Lets callers that already hold a LegacyIlDataProvider build the object directly, without going
   * through a Provider.
   */
  public static LegacyIlPagingDataSourceProvider newInstance(LegacyIlDataProvider ilDataProvider) {
    return new LegacyIlPagingDataSourceProvider(ilDataProvider);
  }
}
