/*
 * Builds SectionOverviewViewModel instances from four providers, among them one for a
 * SavedStateHandle and one for a Vendor. The factory keeps the providers, get() resolves them per
 * call and passes the values to newInstance, and create() is the static way to wire the providers
 * in.
 */
package ch.srg.srgplayer.tv.ui.overview.section;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor;
import ch.srg.srgplayer.common.dataprovider.pac.PlayPacRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionOverviewViewModel_Factory implements Factory<SectionOverviewViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PlayPacRepository> pacRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Vendor> vendorProvider;

  public SectionOverviewViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PlayPacRepository> pacRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Vendor> vendorProvider) {
    this.applicationProvider = applicationProvider;
    this.pacRepositoryProvider = pacRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.vendorProvider = vendorProvider;
  }

  @Override
  public SectionOverviewViewModel get() {
    // Each call resolves all four providers in constructor order and constructs a fresh view
    // model, so nothing is cached here; a provider that throws aborts construction before the
    // constructor runs.
    return newInstance(applicationProvider.get(), pacRepositoryProvider.get(), savedStateHandleProvider.get(), vendorProvider.get());
  }

  public static SectionOverviewViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<PlayPacRepository> pacRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Vendor> vendorProvider) {
    return new SectionOverviewViewModel_Factory(applicationProvider, pacRepositoryProvider, savedStateHandleProvider, vendorProvider);
  }

  /**
   * Takes already-resolved values, so callers holding them need no providers at all.
   */
  public static SectionOverviewViewModel newInstance(Application application,
      PlayPacRepository pacRepository, SavedStateHandle savedStateHandle, Vendor vendor) {
    return new SectionOverviewViewModel(application, pacRepository, savedStateHandle, vendor);
  }
}
