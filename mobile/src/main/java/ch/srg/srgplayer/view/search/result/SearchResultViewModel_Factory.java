/*
 * Creates SearchResultViewModel instances for Dagger from eight providers: application, vendor,
 * Bu, paging data source provider, search provider, configuration, download repository and media
 * user information repository. create wraps the providers, get resolves all eight in constructor
 * order, and newInstance invokes the constructor. Because arguments are matched by position,
 * adding or reordering a constructor parameter requires the same change in the fields, in both
 * parameter lists of the constructor and create, and in the argument lists of get and newInstance.
 */
package ch.srg.srgplayer.view.search.result;

import android.app.Application;

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor;
import ch.srg.dataProvider.integrationlayer.request.SearchProvider;
import ch.srg.dataProvider.integrationlayer.request.parameters.Bu;
import ch.srg.srgplayer.common.dataprovider.paging.PagingDataSourceProvider;
import ch.srg.srgplayer.common.dataprovider.userdata.DownloadRepository;
import ch.srg.srgplayer.common.dataprovider.userdata.MediaUserInformationRepository;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchResultViewModel_Factory implements Factory<SearchResultViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Vendor> vendorProvider;

  private final Provider<Bu> buProvider;

  // The PagingDataSourceProvider is held under the name pagedListDataProvider, and newInstance
  // passes it on under that same name.
  private final Provider<PagingDataSourceProvider> pagedListDataProvider;

  // This field is the Provider that wraps a SearchProvider, so searchProvider.get() yields the
  // SearchProvider itself.
  private final Provider<SearchProvider> searchProvider;

  private final Provider<PlaySRGConfig> configProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  private final Provider<MediaUserInformationRepository> mediaUserInformationRepositoryProvider;

  public SearchResultViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Vendor> vendorProvider, Provider<Bu> buProvider,
      Provider<PagingDataSourceProvider> pagedListDataProvider,
      Provider<SearchProvider> searchProvider, Provider<PlaySRGConfig> configProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<MediaUserInformationRepository> mediaUserInformationRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.vendorProvider = vendorProvider;
    this.buProvider = buProvider;
    this.pagedListDataProvider = pagedListDataProvider;
    this.searchProvider = searchProvider;
    this.configProvider = configProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
    this.mediaUserInformationRepositoryProvider = mediaUserInformationRepositoryProvider;
  }

  @Override
  public SearchResultViewModel get() {
    // All eight providers are queried on every call, from left to right. Whether instances are
    // shared across view models depends on each provider's own scope.
    return newInstance(applicationProvider.get(), vendorProvider.get(), buProvider.get(), pagedListDataProvider.get(), searchProvider.get(), configProvider.get(), downloadRepositoryProvider.get(), mediaUserInformationRepositoryProvider.get());
  }

  public static SearchResultViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<Vendor> vendorProvider,
      Provider<Bu> buProvider, Provider<PagingDataSourceProvider> pagedListDataProvider,
      Provider<SearchProvider> searchProvider, Provider<PlaySRGConfig> configProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<MediaUserInformationRepository> mediaUserInformationRepositoryProvider) {
    return new SearchResultViewModel_Factory(applicationProvider, vendorProvider, buProvider, pagedListDataProvider, searchProvider, configProvider, downloadRepositoryProvider, mediaUserInformationRepositoryProvider);
  }

  // This is the direct construction path that get uses. It can also be called with dependencies
  // obtained elsewhere, because it performs no lookups of its own.
  public static SearchResultViewModel newInstance(Application application, Vendor vendor, Bu bu,
      PagingDataSourceProvider pagedListDataProvider, SearchProvider searchProvider,
      PlaySRGConfig config, DownloadRepository downloadRepository,
      MediaUserInformationRepository mediaUserInformationRepository) {
    return new SearchResultViewModel(application, vendor, bu, pagedListDataProvider, searchProvider, config, downloadRepository, mediaUserInformationRepository);
  }
}
