/*
 * Supplies WatchLaterViewModel instances to Dagger. create wraps three providers in a factory, and
 * each get call resolves the application, service and user data repository and passes them, in
 * that order, to newInstance, which calls the constructor.
 */
package ch.srg.srgplayer.view.profile.watchlater;

import android.app.Application;

import ch.srg.dataProvider.integrationlayer.request.IlService;
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WatchLaterViewModel_Factory implements Factory<WatchLaterViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<IlService> ilServiceProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  public WatchLaterViewModel_Factory(Provider<Application> applicationProvider,
      Provider<IlService> ilServiceProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.ilServiceProvider = ilServiceProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public WatchLaterViewModel get() {
    // Providers are queried anew on every call, so sharing of the service or repository between
    // view models follows their own scoping.
    return newInstance(applicationProvider.get(), ilServiceProvider.get(), userDataRepositoryProvider.get());
  }

  public static WatchLaterViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<IlService> ilServiceProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    return new WatchLaterViewModel_Factory(applicationProvider, ilServiceProvider, userDataRepositoryProvider);
  }

  // Argument order must match the view model constructor: application, then service, then
  // repository.
  public static WatchLaterViewModel newInstance(Application application, IlService ilService,
      UserDataRepository userDataRepository) {
    return new WatchLaterViewModel(application, ilService, userDataRepository);
  }
}
