/*
 * Builds ShowDetailTvViewModel instances for Dagger from six providers: Application,
 * SavedStateHandle, PagingDataSourceProvider, IlDataProvider, UserDataRepository and
 * PlaySRGConfig. get draws one value from each provider and hands them to newInstance, which calls
 * the constructor with the arguments in that same order. create only wraps the providers in a new
 * factory.
 */
package ch.srg.srgplayer.tv.ui.shows.details;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import ch.srg.srgplayer.common.dataprovider.IlDataProvider;
import ch.srg.srgplayer.common.dataprovider.paging.PagingDataSourceProvider;
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowDetailTvViewModel_Factory implements Factory<ShowDetailTvViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PagingDataSourceProvider> pagingDataSourceProvider;

  private final Provider<IlDataProvider> ilDataProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<PlaySRGConfig> configProvider;

  /**
   * The constructor only stores the providers. Nothing is fetched until get runs, so building the
   * factory does not resolve any dependency.
   */
  public ShowDetailTvViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PagingDataSourceProvider> pagingDataSourceProvider,
      Provider<IlDataProvider> ilDataProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<PlaySRGConfig> configProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.pagingDataSourceProvider = pagingDataSourceProvider;
    this.ilDataProvider = ilDataProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ShowDetailTvViewModel get() {
    // The providers are read fresh on every call, from left to right. If one throws, the view
    // model is never built. A scoped provider may hand the same object to several view models.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), pagingDataSourceProvider.get(), ilDataProvider.get(), userDataRepositoryProvider.get(), configProvider.get());
  }

  public static ShowDetailTvViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PagingDataSourceProvider> pagingDataSourceProvider,
      Provider<IlDataProvider> ilDataProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<PlaySRGConfig> configProvider) {
    return new ShowDetailTvViewModel_Factory(applicationProvider, savedStateHandleProvider, pagingDataSourceProvider, ilDataProvider, userDataRepositoryProvider, configProvider);
  }

  /**
   * Entry point for callers that already hold all six values and need no providers.
   */
  public static ShowDetailTvViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, PagingDataSourceProvider pagingDataSourceProvider,
      IlDataProvider ilDataProvider, UserDataRepository userDataRepository, PlaySRGConfig config) {
    return new ShowDetailTvViewModel(application, savedStateHandle, pagingDataSourceProvider, ilDataProvider, userDataRepository, config);
  }
}
