/*
 * Builds SearchViewModel instances for Dagger from five providers: Bu, Vendor, SearchProvider,
 * PlayDataProvider and IlDataProvider. get draws one value from each provider and passes them to
 * newInstance, which calls the constructor with the arguments in that same order. create only
 * wraps the providers in a new factory.
 */
package ch.srg.srgplayer.tv.ui.search;

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor;
import ch.srg.dataProvider.integrationlayer.request.SearchProvider;
import ch.srg.dataProvider.integrationlayer.request.parameters.Bu;
import ch.srg.srgplayer.common.dataprovider.IlDataProvider;
import ch.srg.srgplayer.common.dataprovider.PlayDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<Bu> buProvider;

  private final Provider<Vendor> vendorProvider;

  private final Provider<SearchProvider> searchProvider;

  private final Provider<PlayDataProvider> playDataProvider;

  private final Provider<IlDataProvider> ilDataProvider;

  public SearchViewModel_Factory(Provider<Bu> buProvider, Provider<Vendor> vendorProvider,
      Provider<SearchProvider> searchProvider, Provider<PlayDataProvider> playDataProvider,
      Provider<IlDataProvider> ilDataProvider) {
    this.buProvider = buProvider;
    this.vendorProvider = vendorProvider;
    this.searchProvider = searchProvider;
    this.playDataProvider = playDataProvider;
    this.ilDataProvider = ilDataProvider;
  }

  @Override
  public SearchViewModel get() {
    // Every call asks each provider again, so whether view models share a dependency depends on
    // how that provider is scoped. The argument order here must match the newInstance signature.
    return newInstance(buProvider.get(), vendorProvider.get(), searchProvider.get(), playDataProvider.get(), ilDataProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<Bu> buProvider,
      Provider<Vendor> vendorProvider, Provider<SearchProvider> searchProvider,
      Provider<PlayDataProvider> playDataProvider, Provider<IlDataProvider> ilDataProvider) {
    return new SearchViewModel_Factory(buProvider, vendorProvider, searchProvider, playDataProvider, ilDataProvider);
  }

  /**
   * Entry point for callers that already hold all five values and need no providers.
   */
  public static SearchViewModel newInstance(Bu bu, Vendor vendor, SearchProvider searchProvider,
      PlayDataProvider playDataProvider, IlDataProvider ilDataProvider) {
    return new SearchViewModel(bu, vendor, searchProvider, playDataProvider, ilDataProvider);
  }
}
