/*
 * Builds HistoryOverviewViewModel instances from three dependency providers. The factory stores
 * the providers, and each get() call resolves them and hands the values to newInstance, which
 * calls the constructor. create() is the static entry point that wires the providers in, while
 * newInstance lets callers that already hold the dependencies skip the providers entirely.
 */
package ch.srg.srgplayer.tv.ui.overview.history;

import android.app.Application;

import ch.srg.srgplayer.common.dataprovider.paging.PagingDataSourceProvider;
import ch.srg.srgplayer.common.dataprovider.userdata.MediaUserInformationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryOverviewViewModel_Factory implements Factory<HistoryOverviewViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PagingDataSourceProvider> pagingDataSourceProvider;

  private final Provider<MediaUserInformationRepository> mediaUserInformationRepositoryProvider;

  public HistoryOverviewViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PagingDataSourceProvider> pagingDataSourceProvider,
      Provider<MediaUserInformationRepository> mediaUserInformationRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.pagingDataSourceProvider = pagingDataSourceProvider;
    this.mediaUserInformationRepositoryProvider = mediaUserInformationRepositoryProvider;
  }

  @Override
  public HistoryOverviewViewModel get() {
    // Providers are resolved on every call, in constructor-argument order, so each get() returns a
    // new view model rather than a cached one; whether the dependencies themselves are shared
    // depends on their providers' scopes.
    return newInstance(applicationProvider.get(), pagingDataSourceProvider.get(), mediaUserInformationRepositoryProvider.get());
  }

  public static HistoryOverviewViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<PagingDataSourceProvider> pagingDataSourceProvider,
      Provider<MediaUserInformationRepository> mediaUserInformationRepositoryProvider) {
    return new HistoryOverviewViewModel_Factory(applicationProvider, pagingDataSourceProvider, mediaUserInformationRepositoryProvider);
  }

  public static HistoryOverviewViewModel newInstance(Application application,
      PagingDataSourceProvider pagingDataSourceProvider,
      MediaUserInformationRepository mediaUserInformationRepository) {
    return new HistoryOverviewViewModel(application, pagingDataSourceProvider, mediaUserInformationRepository);
  }
}
