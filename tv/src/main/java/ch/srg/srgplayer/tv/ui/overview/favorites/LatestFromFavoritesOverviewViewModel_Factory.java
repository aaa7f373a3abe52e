/*
 * Builds a LatestFromFavoritesOverviewViewModel from an application, a saved-state handle and a
 * PlayPacRepository. The constructor and create only store providers. Each get call fetches fresh
 * values from them and passes them, in that order, to newInstance, which invokes the view model's
 * constructor.
 */
package ch.srg.srgplayer.tv.ui.overview.favorites;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import ch.srg.srgplayer.common.dataprovider.pac.PlayPacRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LatestFromFavoritesOverviewViewModel_Factory implements Factory<LatestFromFavoritesOverviewViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PlayPacRepository> pacRepositoryProvider;

  public LatestFromFavoritesOverviewViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlayPacRepository> pacRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.pacRepositoryProvider = pacRepositoryProvider;
  }

  @Override
  public LatestFromFavoritesOverviewViewModel get() {
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), pacRepositoryProvider.get());
  }

  public static LatestFromFavoritesOverviewViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlayPacRepository> pacRepositoryProvider) {
    return new LatestFromFavoritesOverviewViewModel_Factory(applicationProvider, savedStateHandleProvider, pacRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold all three dependencies.
   */
  public static LatestFromFavoritesOverviewViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, PlayPacRepository pacRepository) {
    return new LatestFromFavoritesOverviewViewModel(application, savedStateHandle, pacRepository);
  }
}
