/*
 * Builds ShowDetailViewModel instances for Dagger by holding one javax.inject Provider per
 * constructor argument. create wraps nine providers into a factory. get pulls one value from each
 * provider and hands them to newInstance, which calls the ShowDetailViewModel constructor
 * directly. Providers are resolved on every get call and never in the constructor, so each call
 * yields a new view model built from whatever the providers return at that moment.
 */
package ch.srg.srgplayer.common.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.SavedStateHandle;

import ch.srg.srgplayer.common.dataprovider.IlDataProvider;
import ch.srg.srgplayer.common.dataprovider.paging.PagingDataSourceProvider;
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowDetailViewModel_Factory implements Factory<ShowDetailViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PagingDataSourceProvider> pagingDataSourceProvider;

  private final Provider<IlDataProvider> legacyIlDataProviderRemoteProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Two fields share the Provider<ObservableBoolean> type, so only their position tells them
   * apart. Swapping them in the constructor or in create still compiles, but it feeds subscription
   * state where notification state is expected.
   */
  private final Provider<ObservableBoolean> isSubscriptionPossibleProvider;

  private final Provider<ObservableBoolean> isNotificationEnabledProvider;

  private final Provider<PlaySRGConfig> configProvider;

  /**
   * Only stores the providers without calling them, so building the factory creates no
   * dependencies and does no work.
   */
  public ShowDetailViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PagingDataSourceProvider> pagingDataSourceProvider,
      Provider<IlDataProvider> legacyIlDataProviderRemoteProvider,
      Provider<UserDataRepository> userDataRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<ObservableBoolean> isSubscriptionPossibleProvider,
      Provider<ObservableBoolean> isNotificationEnabledProvider,
      Provider<PlaySRGConfig> configProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.pagingDataSourceProvider = pagingDataSourceProvider;
    this.legacyIlDataProviderRemoteProvider = legacyIlDataProviderRemoteProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.isSubscriptionPossibleProvider = isSubscriptionPossibleProvider;
    this.isNotificationEnabledProvider = isNotificationEnabledProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ShowDetailViewModel get() {
    // Providers are queried left to right in the same order as the ShowDetailViewModel constructor
    // parameters. A provider that throws aborts the call before any view model exists.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), pagingDataSourceProvider.get(), legacyIlDataProviderRemoteProvider.get(), userDataRepositoryProvider.get(), gsonProvider.get(), isSubscriptionPossibleProvider.get(), isNotificationEnabledProvider.get(), configProvider.get());
  }

  /**
   * Static entry point with the same effect as calling the constructor; it keeps the same provider
   * order.
   */
  public static ShowDetailViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PagingDataSourceProvider> pagingDataSourceProvider,
      Provider<IlDataProvider> legacyIlDataProviderRemoteProvider,
      Provider<UserDataRepository> userDataRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<ObservableBoolean> isSubscriptionPossibleProvider,
      Provider<ObservableBoolean> isNotificationEnabledProvider,
      Provider<PlaySRGConfig> configProvider) {
    return new ShowDetailViewModel_Factory(applicationProvider, savedStateHandleProvider, pagingDataSourceProvider, legacyIlDataProviderRemoteProvider, userDataRepositoryProvider, gsonProvider, isSubscriptionPossibleProvider, isNotificationEnabledProvider, configProvider);
  }

  /**
   * Lets callers that already hold concrete values build the view model without providers. The
   * argument order must match the ShowDetailViewModel constructor exactly, because the compiler
   * treats both ObservableBoolean parameters as interchangeable.
   */
  public static ShowDetailViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, PagingDataSourceProvider pagingDataSourceProvider,
      IlDataProvider legacyIlDataProviderRemote,
      UserDataRepository userDataRepository, Gson gson,
      ObservableBoolean isSubscriptionPossible, ObservableBoolean isNotificationEnabled,
      PlaySRGConfig config) {
    return new ShowDetailViewModel(application, savedStateHandle, pagingDataSourceProvider, legacyIlDataProviderRemote, userDataRepository, gson, isSubscriptionPossible, isNotificationEnabled, config);
  }
}
