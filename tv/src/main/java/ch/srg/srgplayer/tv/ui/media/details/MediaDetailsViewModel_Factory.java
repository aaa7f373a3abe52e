/*
 * Builds a MediaDetailsViewModel from an application, a saved-state handle and two data providers.
 * create only wraps the providers, so no dependency is resolved until get runs. get then pulls one
 * value from each stored provider and passes them to newInstance, which calls the constructor.
 */
package ch.srg.srgplayer.tv.ui.media.details;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import ch.srg.srgplayer.common.dataprovider.IlDataProvider;
import ch.srg.srgplayer.common.dataprovider.PlayDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaDetailsViewModel_Factory implements Factory<MediaDetailsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<IlDataProvider> ilDataProvider;

  private final Provider<PlayDataProvider> playDataProvider;

  public MediaDetailsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IlDataProvider> ilDataProvider, Provider<PlayDataProvider> playDataProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.ilDataProvider = ilDataProvider;
    this.playDataProvider = playDataProvider;
  }

  @Override
  public MediaDetailsViewModel get() {
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), ilDataProvider.get(), playDataProvider.get());
  }

  public static MediaDetailsViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IlDataProvider> ilDataProvider, Provider<PlayDataProvider> playDataProvider) {
    return new MediaDetailsViewModel_Factory(applicationProvider, savedStateHandleProvider, ilDataProvider, playDataProvider);
  }

  /**
   * Constructs the view model directly from ready values, for callers that already hold the
   * dependencies and need no providers.
   */
  public static MediaDetailsViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, IlDataProvider ilDataProvider,
      PlayDataProvider playDataProvider) {
    return new MediaDetailsViewModel(application, savedStateHandle, ilDataProvider, playDataProvider);
  }
}
