/*
 * Builds a FavoritesOverviewViewModel from an application, a saved-state handle and a
 * PlayPacRepository. create stores the three providers without resolving them. get then fetches
 * one value from each and forwards them to newInstance, which runs the constructor.
 */
package ch.srg.srgplayer.tv.ui.overview.favorites;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import ch.srg.srgplayer.common.dataprovider.pac.PlayPacRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesOverviewViewModel_Factory implements Factory<FavoritesOverviewViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PlayPacRepository> pacRepositoryProvider;

  public FavoritesOverviewViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlayPacRepository> pacRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.pacRepositoryProvider = pacRepositoryProvider;
  }

  @Override
  public FavoritesOverviewViewModel get() {
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), pacRepositoryProvider.get());
  }

  public static FavoritesOverviewViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlayPacRepository> pacRepositoryProvider) {
    return new FavoritesOverviewViewModel_Factory(applicationProvider, savedStateHandleProvider, pacRepositoryProvider);
  }

  /**
   * Lets callers that hold the three dependencies construct the view model without wrapping them
   * in providers.
   */
  public static FavoritesOverviewViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, PlayPacRepository pacRepository) {
    return new FavoritesOverviewViewModel(application, savedStateHandle, pacRepository);
  }
}
