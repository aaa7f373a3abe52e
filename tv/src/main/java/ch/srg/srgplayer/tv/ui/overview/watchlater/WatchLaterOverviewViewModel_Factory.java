/*
 * Builds WatchLaterOverviewViewModel instances from providers for the application, a
 * PagingDataSourceProvider, a SavedStateHandle and a UserDataRepository. The constructor only
 * stores the providers; nothing is resolved until get(), which passes the resolved values to
 * newInstance. create() wires the providers in statically.
 */
package ch.srg.srgplayer.tv.ui.overview.watchlater;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import ch.srg.srgplayer.common.dataprovider.paging.PagingDataSourceProvider;
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchLaterOverviewViewModel_Factory implements Factory<WatchLaterOverviewViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PagingDataSourceProvider> pagingDataSourceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  /**
   * Providers are stored unchecked, so a null provider only fails later, when get() calls it.
   */
  public WatchLaterOverviewViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PagingDataSourceProvider> pagingDataSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.pagingDataSourceProvider = pagingDataSourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public WatchLaterOverviewViewModel get() {
    // Resolution happens per call in argument order, so every get() yields a new view model, and a
    // provider that throws stops construction before the constructor is reached.
    return newInstance(applicationProvider.get(), pagingDataSourceProvider.get(), savedStateHandleProvider.get(), userDataRepositoryProvider.get());
  }

  public static WatchLaterOverviewViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<PagingDataSourceProvider> pagingDataSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    return new WatchLaterOverviewViewModel_Factory(applicationProvider, pagingDataSourceProvider, savedStateHandleProvider, userDataRepositoryProvider);
  }

  /**
   * Accepts already-resolved values and calls the constructor directly, bypassing the stored
   * providers.
   */
  public static WatchLaterOverviewViewModel newInstance(Application application,
      PagingDataSourceProvider pagingDataSourceProvider, SavedStateHandle savedStateHandle,
      UserDataRepository userDataRepository) {
    return new WatchLaterOverviewViewModel(application, pagingDataSourceProvider, savedStateHandle, userDataRepository);
  }
}
