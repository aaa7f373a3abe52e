/*
 * Builds and holds the application's dependency graph for Hilt. A Builder turns module objects
 * into one SingletonCImpl, and each narrower component (activity-retained, activity, fragment,
 * view, view-with-fragment, view model, service) is created from its parent and keeps references
 * to its ancestors rather than copying their state. Shared objects live in the singleton as
 * DoubleCheck-wrapped providers, built on the first get() and reused afterwards, while plain
 * helper methods build a fresh object on every call. Each component's SwitchingProvider maps a
 * small integer id to one binding, so a lookup runs field, provider, switch case, then constructor
 * or module factory, recursing into other providers for the arguments. The application,
 * MainActivity, fragments, a view and services get their fields through inject methods, and view
 * models are found by class name in maps built by the activity and view-model components.
 */
package ch.srg.srgplayer;

import android.app.Activity;
import android.app.Service;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import ch.srg.analytics.AnalyticsConfig;
import ch.srg.dataProvider.integrationlayer.SRGUrlFactory;
import ch.srg.dataProvider.integrationlayer.request.IlHost;
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor;
import ch.srg.dataProvider.integrationlayer.legacy.LegacyIlDataProviderRemote;
import ch.srg.dataProvider.integrationlayer.legacy.requests.LegacyIlDataProvider;
import ch.srg.dataProvider.integrationlayer.request.IlService;
import ch.srg.dataProvider.integrationlayer.request.ImageProvider;
import ch.srg.dataProvider.integrationlayer.request.SearchProvider;
import ch.srg.dataProvider.integrationlayer.request.parameters.Bu;
import ch.srg.identity.IdentityManager;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;
import ch.srg.srgmediaplayer.service.LetterboxUserInteractionManager;
import ch.srg.srgplayer.applink.AppLinkDispatcher;
import ch.srg.srgplayer.applink.AppLinkDispatcherService;
import ch.srg.srgplayer.applink.AppLinkDispatcherService_MembersInjector;
import ch.srg.srgplayer.common.BasePlayApplication_MembersInjector;
import ch.srg.srgplayer.common.UserDataSynchronizationModule_Companion_ProvideFavoriteServiceFactory;
import ch.srg.srgplayer.common.UserDataSynchronizationModule_Companion_ProvideIdentityManagerFactory;
import ch.srg.srgplayer.common.UserDataSynchronizationModule_Companion_ProvidePlaylistServiceFactory;
import ch.srg.srgplayer.common.UserDataSynchronizationModule_Companion_ProvideProfileOkHttpBuilderFactory;
import ch.srg.srgplayer.common.UserDataSynchronizationModule_Companion_ProvideProfileOkHttpFactory;
import ch.srg.srgplayer.common.UserDataSynchronizationModule_Companion_ProvideRetrofitFactory;
import ch.srg.srgplayer.common.UserDataSynchronizationModule_Companion_ProvideUserHistoryServiceFactory;
import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.analytics.userconsent.ConsentManager;
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository;
import ch.srg.srgplayer.common.dataprovider.IlDataProvider;
import ch.srg.srgplayer.common.dataprovider.IlSuspendService;
import ch.srg.srgplayer.common.dataprovider.PlayDataProvider;
import ch.srg.srgplayer.common.dataprovider.SubscriptionRepository;
import ch.srg.srgplayer.common.dataprovider.TopicRepository;
import ch.srg.srgplayer.common.dataprovider.middleware.MiddlewareDataSource;
import ch.srg.srgplayer.common.dataprovider.middleware.MiddlewareService;
import ch.srg.srgplayer.common.dataprovider.pac.ModuleStylePacDataProvider;
import ch.srg.srgplayer.common.dataprovider.pac.PlayPacRepository;
import ch.srg.srgplayer.common.dataprovider.paging.PagingDataSourceProvider;
import ch.srg.srgplayer.common.dataprovider.programGuide.DataBaseChannelDataSource;
import ch.srg.srgplayer.common.dataprovider.programGuide.PlayChannelRepositoryImpl;
import ch.srg.srgplayer.common.dataprovider.programGuide.PlayProgramGuideRepositoryImpl;
import ch.srg.srgplayer.common.dataprovider.programGuide.RemoteProgramDataSource;
import ch.srg.srgplayer.common.dataprovider.statusMessage.StatusMessageService;
import ch.srg.srgplayer.common.dataprovider.statusMessage.StatusRepository;
import ch.srg.srgplayer.common.dataprovider.statusMessage.StatusRepositoryImpl;
import ch.srg.srgplayer.common.dataprovider.userdata.DownloadRepository;
import ch.srg.srgplayer.common.dataprovider.userdata.MediaUserInformationRepository;
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository;
import ch.srg.srgplayer.common.db.PlayDataBase;
import ch.srg.srgplayer.common.db.dao.ChannelDAO;
import ch.srg.srgplayer.common.db.dao.FavoriteDAO;
import ch.srg.srgplayer.common.db.dao.MediaDownloadDAO;
import ch.srg.srgplayer.common.db.dao.PlayListDAO;
import ch.srg.srgplayer.common.db.dao.TopicDAO;
import ch.srg.srgplayer.common.db.dao.UserDAO;
import ch.srg.srgplayer.common.db.dao.UserHistoryDAO;
import ch.srg.srgplayer.common.db.dao.UserNotificationDAO;
import ch.srg.srgplayer.common.model.Player;
import ch.srg.srgplayer.common.remote.dataprovider.FavoriteService;
import ch.srg.srgplayer.common.remote.dataprovider.PlaylistService;
import ch.srg.srgplayer.common.remote.dataprovider.UserHistoryService;
import ch.srg.srgplayer.common.remote.identity.RemotePlayIdentityManager;
import ch.srg.srgplayer.common.remote.identity.RemoteUserIdProvider;
import ch.srg.srgplayer.common.remote.synchronization.RemoteFavoriteSynchronizer;
import ch.srg.srgplayer.common.remote.synchronization.RemotePeriodicUpdater;
import ch.srg.srgplayer.common.remote.synchronization.RemoteUserHistorySynchronizer;
import ch.srg.srgplayer.common.remote.synchronization.RemoteWatchLaterSynchronizer;
import ch.srg.srgplayer.common.service.PlayMediaBrowserService;
import ch.srg.srgplayer.common.service.PlayMediaBrowserService_MembersInjector;
import ch.srg.srgplayer.common.synchronization.SubscriptionToFavoriteSynchronization;
import ch.srg.srgplayer.common.synchronization.UserDataPeriodicSynchronizer;
import ch.srg.srgplayer.common.utils.UserNotificationUtils;
import ch.srg.srgplayer.common.utils.config.BuConfig;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.dagger.module.AnalyticsModule;
import ch.srg.srgplayer.common.utils.dagger.module.AnalyticsModule_ProvideMediaHitFactory;
import ch.srg.srgplayer.common.utils.dagger.module.AnalyticsModule_ProvideTagCommanderAnalyticsConfigFactory;
import ch.srg.srgplayer.common.utils.dagger.module.AnalyticsModule_ProvideTrackerFactory;
import ch.srg.srgplayer.common.utils.dagger.module.AnalyticsModule_ProviderAnalyticsConfigFactory;
import ch.srg.srgplayer.common.utils.dagger.module.ConfigModule;
import ch.srg.srgplayer.common.utils.dagger.module.ConfigModule_ProvideBuFactory;
import ch.srg.srgplayer.common.utils.dagger.module.ConfigModule_ProvideIlHostFactory;
import ch.srg.srgplayer.common.utils.dagger.module.ConfigModule_ProvideNotificationEnabledFactory;
import ch.srg.srgplayer.common.utils.dagger.module.ConfigModule_ProvidePlayPreferencesFactory;
import ch.srg.srgplayer.common.utils.dagger.module.ConfigModule_ProvideSubscriptionPossibleFactory;
import ch.srg.srgplayer.common.utils.dagger.module.ConfigModule_ProviderFireBaseAppFactory;
import ch.srg.srgplayer.common.utils.dagger.module.ConfigModule_ProviderRemoteConfigFactory;
import ch.srg.srgplayer.common.utils.dagger.module.ConfigModule_ProviderVendorFactory;
import ch.srg.srgplayer.common.utils.dagger.module.DatabaseModule;
import ch.srg.srgplayer.common.utils.dagger.module.DatabaseModule_ProvideDataBaseFactory;
import ch.srg.srgplayer.common.utils.dagger.module.DatabaseModule_ProvideMediaDownloadDAOFactory;
import ch.srg.srgplayer.common.utils.dagger.module.DatabaseModule_ProvideTopicDAOFactory;
import ch.srg.srgplayer.common.utils.dagger.module.DatabaseModule_ProvideUserDAOFactory;
import ch.srg.srgplayer.common.utils.dagger.module.DatabaseModule_ProvideUserNotificationDAOFactory;
import ch.srg.srgplayer.common.utils.dagger.module.DatabaseModule_ProviderChannelDAOFactory;
import ch.srg.srgplayer.common.utils.dagger.module.DatabaseModule_ProviderPlaylistDAOFactory;
import ch.srg.srgplayer.common.utils.dagger.module.DatabaseModule_ProviderUserDAOFactory;
import ch.srg.srgplayer.common.utils.dagger.module.DatabaseModule_ProviderUserHistoryDAOFactory;
import ch.srg.srgplayer.common.utils.dagger.module.LetterboxModule;
import ch.srg.srgplayer.common.utils.dagger.module.LetterboxModule_ProvideIlGsonFactory;
import ch.srg.srgplayer.common.utils.dagger.module.LetterboxModule_ProvideIlServiceFactory;
import ch.srg.srgplayer.common.utils.dagger.module.LetterboxModule_ProvideIlStatisticServiceFactory;
import ch.srg.srgplayer.common.utils.dagger.module.LetterboxModule_ProvideImageProviderFactory;
import ch.srg.srgplayer.common.utils.dagger.module.LetterboxModule_ProvideLegacyIlDataProviderFactory;
import ch.srg.srgplayer.common.utils.dagger.module.LetterboxModule_ProvideLegacyIlDataProviderRemoteFactory;
import ch.srg.srgplayer.common.utils.dagger.module.LetterboxModule_ProvideUrlFactoryFactory;
import ch.srg.srgplayer.common.utils.dagger.module.LetterboxModule_ProviderIlSuspendServiceFactory;
import ch.srg.srgplayer.common.utils.dagger.module.LetterboxModule_ProviderLetterboxDependenciesFactory;
import ch.srg.srgplayer.common.utils.dagger.module.LetterboxModule_ProviderOkHttpBuilderFactory;
import ch.srg.srgplayer.common.utils.dagger.module.LetterboxModule_ProviderUserInteractionFactory;
import ch.srg.srgplayer.common.utils.dagger.module.MiddlewareModule;
import ch.srg.srgplayer.common.utils.dagger.module.MiddlewareModule_ProvideMiddlewareServiceFactory;
import ch.srg.srgplayer.common.utils.dagger.module.MiddlewareModule_ProviderOkHttpClientMiddlewareFactory;
import ch.srg.srgplayer.common.utils.dagger.module.StatusServiceModule_Companion_ProviderStatusMessageServiceFactory;
import ch.srg.srgplayer.common.utils.google.InAppReview;
import ch.srg.srgplayer.common.utils.google.InAppUpdate;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;
import ch.srg.srgplayer.common.view.search.MostSearchedShowViewModel;
import ch.srg.srgplayer.common.view.search.MostSearchedShowViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.common.view.search.SearchQueryParamViewModel;
import ch.srg.srgplayer.common.view.search.SearchQueryParamViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.common.view.tvguide.ProgramGuideHeaderViewModel;
import ch.srg.srgplayer.common.view.tvguide.ProgramGuideHeaderViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel;
import ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.common.view.tvguide.grid.GridTvGuideFragment;
import ch.srg.srgplayer.common.view.tvguide.grid.GridTvGuideViewModel;
import ch.srg.srgplayer.common.view.tvguide.grid.GridTvGuideViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.common.viewmodel.LiveHomeViewModel;
import ch.srg.srgplayer.common.viewmodel.LiveHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.common.viewmodel.MainViewModel;
import ch.srg.srgplayer.common.viewmodel.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.common.viewmodel.ShowAtoZViewModel;
import ch.srg.srgplayer.common.viewmodel.ShowAtoZViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.common.viewmodel.ShowDetailViewModel;
import ch.srg.srgplayer.common.viewmodel.ShowDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.common.viewmodel.TopicViewModel;
import ch.srg.srgplayer.common.viewmodel.TopicViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.common.viewmodel.VideoHomeViewModel;
import ch.srg.srgplayer.common.viewmodel.VideoHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.common.viewmodel.letterbox.SRGLetterboxControllerViewModel;
import ch.srg.srgplayer.common.viewmodel.letterbox.SRGLetterboxControllerViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.data.onboarding.PlayOnboarding;
import ch.srg.srgplayer.fragments.ShareDialogFragment;
import ch.srg.srgplayer.fragments.ShareDialogFragment_MembersInjector;
import ch.srg.srgplayer.notification.PlayUAirshipListeners;
import ch.srg.srgplayer.utils.dagger.ConsentManagerMobileModule;
import ch.srg.srgplayer.utils.dagger.ConsentManagerMobileModule_ProvideConsentManagerFactory;
import ch.srg.srgplayer.utils.dagger.DisplayModule;
import ch.srg.srgplayer.utils.dagger.DisplayModule_ProvideDisplayMetricsFactory;
import ch.srg.srgplayer.view.GeneralInformationFragment;
import ch.srg.srgplayer.view.MainActivity;
import ch.srg.srgplayer.view.MainActivity_MembersInjector;
import ch.srg.srgplayer.view.PlayFragment;
import ch.srg.srgplayer.view.PlayFragment_MembersInjector;
import ch.srg.srgplayer.view.feature.FeatureListFragment;
import ch.srg.srgplayer.view.feature.FeatureListFragment_MembersInjector;
import ch.srg.srgplayer.view.feature.OnboardingAdapter;
import ch.srg.srgplayer.view.feature.pages.OnboardingViewModel;
import ch.srg.srgplayer.view.feature.pages.OnboardingViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.view.home.audio.AudioHomeFragment;
import ch.srg.srgplayer.view.home.audio.AudioHomeFragment_MembersInjector;
import ch.srg.srgplayer.view.home.audio.AudioHomeViewModel;
import ch.srg.srgplayer.view.home.audio.AudioHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.view.home.search.SearchHomeViewModel;
import ch.srg.srgplayer.view.home.search.SearchHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.view.home.video.VideoHomeFragment;
import ch.srg.srgplayer.view.player.PlayerOverlayFragment;
import ch.srg.srgplayer.view.player.PlayerOverlayFragment_MembersInjector;
import ch.srg.srgplayer.view.player.PlayerOverlayViewModel;
import ch.srg.srgplayer.view.player.PlayerOverlayViewModel_Factory;
import ch.srg.srgplayer.view.player.PlayerOverlayViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.view.player.PlayerOverlayViewModel_MembersInjector;
import ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataFragment;
import ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataFragment_MembersInjector;
import ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel;
import ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.view.player.metadata.nodata.NoMetaDataViewModel;
import ch.srg.srgplayer.view.player.metadata.nodata.NoMetaDataViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.view.player.metadata.ondemand.OnDemandMetaDataViewModel;
import ch.srg.srgplayer.view.player.metadata.ondemand.OnDemandMetaDataViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.view.profile.ProfileHomeFragment;
import ch.srg.srgplayer.view.profile.ProfileHomeFragment_MembersInjector;
import ch.srg.srgplayer.view.profile.ProfileHomeViewModel;
import ch.srg.srgplayer.view.profile.ProfileHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.view.profile.download.DownloadViewModel;
import ch.srg.srgplayer.view.profile.download.DownloadViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.view.profile.favorite.FavoriteViewModel;
import ch.srg.srgplayer.view.profile.favorite.FavoriteViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.view.profile.history.UserHistoryViewModel;
import ch.srg.srgplayer.view.profile.history.UserHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.view.profile.notification.UserNotificationFragment;
import ch.srg.srgplayer.view.profile.notification.UserNotificationFragment_MembersInjector;
import ch.srg.srgplayer.view.profile.notification.UserNotificationViewModel;
import ch.srg.srgplayer.view.profile.notification.UserNotificationViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.view.profile.userProfile.UserProfileHomeFragment;
import ch.srg.srgplayer.view.profile.userProfile.UserProfileHomeFragment_MembersInjector;
import ch.srg.srgplayer.view.profile.watchlater.WatchLaterViewModel;
import ch.srg.srgplayer.view.profile.watchlater.WatchLaterViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.view.search.filter.SearchFilterDialogFragment;
import ch.srg.srgplayer.view.search.filter.SearchFilterDialogFragment_MembersInjector;
import ch.srg.srgplayer.view.search.most.BaseSearchedResultFragment;
import ch.srg.srgplayer.view.search.most.MostSearchedShowFragment;
import ch.srg.srgplayer.view.search.result.SearchResultFragment;
import ch.srg.srgplayer.view.search.result.SearchResultViewModel;
import ch.srg.srgplayer.view.search.result.SearchResultViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.view.search.show.access.RadioChannelAdapter;
import ch.srg.srgplayer.view.search.show.access.ShowAccessFragment;
import ch.srg.srgplayer.view.search.show.access.ShowAccessFragment_MembersInjector;
import ch.srg.srgplayer.view.section.SectionOverviewLoaderViewModel;
import ch.srg.srgplayer.view.section.SectionOverviewLoaderViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.view.section.media.MediaSectionOverViewModel;
import ch.srg.srgplayer.view.section.media.MediaSectionOverViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.view.section.show.ShowSectionOverviewViewModel;
import ch.srg.srgplayer.view.section.show.ShowSectionOverviewViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.view.section.show.teaser.ShowTeaserSectionOverviewViewModel;
import ch.srg.srgplayer.view.section.show.teaser.ShowTeaserSectionOverviewViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.view.section.topic.TopicSectionOverViewModel;
import ch.srg.srgplayer.view.section.topic.TopicSectionOverViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.view.section.watchlater.FilteredWatchLaterFragment;
import ch.srg.srgplayer.view.section.watchlater.FilteredWatchLaterViewModel;
import ch.srg.srgplayer.view.section.watchlater.FilteredWatchLaterViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.view.settings.SettingsFragment;
import ch.srg.srgplayer.view.settings.SettingsFragment_MembersInjector;
import ch.srg.srgplayer.view.shows.bydate.MediaByDateViewModel;
import ch.srg.srgplayer.view.shows.bydate.MediaByDateViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.view.tvguide.TvGuideFragment;
import ch.srg.srgplayer.view.tvguide.list.ListProgramGuideFragment;
import ch.srg.srgplayer.view.tvguide.list.ListProgramGuideViewModel;
import ch.srg.srgplayer.view.tvguide.list.ListProgramGuideViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.view.tvguide.list.ProgramGuidePageFragment;
import ch.srg.srgplayer.view.tvguide.list.ProgramGuidePageViewModel;
import ch.srg.srgplayer.view.tvguide.list.ProgramGuidePageViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.views.herostage.HeroStageView;
import ch.srg.srgplayer.views.herostage.HeroStageView_MembersInjector;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Outer holder for the whole graph; it has no state of its own, and the only way in is the static
 * builder(), which leads to the private component classes nested below.
 */
public final class DaggerPlayMobileApplication_HiltComponents_SingletonC {
  private DaggerPlayMobileApplication_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns an independent Builder, so two calls followed by build() give two unrelated
   * singleton graphs, each with its own Tracker, database, Player and so on.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects optional module instances before the singleton component is created. Every setter may
   * be skipped except applicationContextModule, because build() fills any other missing module
   * with a no-argument instance.
   */
  public static final class Builder {
    /**
     * Module fields stay null until a setter or build() fills them; build() reads them only once,
     * when it passes them into SingletonCImpl.
     */
    private AnalyticsModule analyticsModule;

    private ApplicationContextModule applicationContextModule;

    private ConfigModule configModule;

    private ConsentManagerMobileModule consentManagerMobileModule;

    private DatabaseModule databaseModule;

    private LetterboxModule letterboxModule;

    private MiddlewareModule middlewareModule;

    private Builder() {
    }

    /**
     * Setters reject null through Preconditions.checkNotNull, so null cannot be used to ask for
     * the default module; leave the setter uncalled instead. A second call replaces the earlier
     * module, and returning this allows chaining.
     */
    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    /**
     * The application context module is the one module build() cannot make by itself, because it
     * must carry the real application instance that every context and application lookup in the
     * graph uses.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder configModule(ConfigModule configModule) {
      this.configModule = Preconditions.checkNotNull(configModule);
      return this;
    }

    public Builder consentManagerMobileModule(
        ConsentManagerMobileModule consentManagerMobileModule) {
      this.consentManagerMobileModule = Preconditions.checkNotNull(consentManagerMobileModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * @deprecated This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // The argument is checked for null and then dropped; nothing is stored, so this call has no
      // effect on the component that build() returns.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    public Builder letterboxModule(LetterboxModule letterboxModule) {
      this.letterboxModule = Preconditions.checkNotNull(letterboxModule);
      return this;
    }

    public Builder middlewareModule(MiddlewareModule middlewareModule) {
      this.middlewareModule = Preconditions.checkNotNull(middlewareModule);
      return this;
    }

    /**
     * Fills defaults in a fixed order and then creates the singleton component. Example: if only
     * applicationContextModule was set, five new modules (analytics, config, consent, database,
     * letterbox, middleware, six in all counting the default analytics one) are created here, and
     * the singleton keeps the same instances for its whole life.
     */
    public PlayMobileApplication_HiltComponents.SingletonC build() {
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      // Fails with an exception naming ApplicationContextModule when no such module was set,
      // before any default module is created for the rest.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (configModule == null) {
        this.configModule = new ConfigModule();
      }
      if (consentManagerMobileModule == null) {
        this.consentManagerMobileModule = new ConsentManagerMobileModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (letterboxModule == null) {
        this.letterboxModule = new LetterboxModule();
      }
      if (middlewareModule == null) {
        this.middlewareModule = new MiddlewareModule();
      }
      // The argument order follows the SingletonCImpl constructor parameters, which differ from
      // that class's field declaration order; keep them in step if a module is added.
      return new SingletonCImpl(analyticsModule, applicationContextModule, configModule, consentManagerMobileModule, databaseModule, letterboxModule, middlewareModule);
    }
  }

  /**
   * Builder for the component of a view that lives inside a fragment. It keeps the full chain of
   * parents (singleton, activity-retained, activity, fragment) so the built component can reach
   * activity-level objects such as display metrics.
   */
  private static final class ViewWithFragmentCBuilder implements PlayMobileApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * The only value a caller must supply; the parent components arrive already set through the
     * private constructor.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Null is rejected at once, so a missing view fails here and not later during injection.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PlayMobileApplication_HiltComponents.ViewWithFragmentC build() {
      // build() fails if view() was never called, so callers must supply the view before building.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  private static final class ViewModelCBuilder implements PlayMobileApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public PlayMobileApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  private static final class ViewCBuilder implements PlayMobileApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PlayMobileApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Component for views attached inside a fragment; it adds no bindings of its own and answers
   * requests by calling into the activity and singleton components it holds.
   */
  private static final class ViewWithFragmentCImpl extends PlayMobileApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self-reference kept so code in this class can pass this component by the same name pattern
     * used by other components.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }

    @Override
    public void injectHeroStageView(HeroStageView heroStageView) {
      injectHeroStageView2(heroStageView);
    }

    /**
     * The display metrics come from the enclosing ActivityCImpl, which computes them from its own
     * activity on every call, so a HeroStageView inside a fragment sees the metrics of the
     * activity that hosts that fragment.
     */
    private HeroStageView injectHeroStageView2(HeroStageView instance) {
      HeroStageView_MembersInjector.injectDisplayMetrics(instance, activityCImpl.displayMetrics());
      return instance;
    }
  }

  /**
   * Component that builds view models. The SavedStateHandle given to its builder is handed to
   * every view model this component creates, and the singleton and activity-retained components
   * supply all the other arguments.
   */
  private static final class ViewModelCImpl extends PlayMobileApplication_HiltComponents.ViewModelC {
    /**
     * Read at get() time by the SwitchingProvider cases that need a handle, for example
     * AudioHomeViewModel and GridTvGuideViewModel.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * View-model providers are plain SwitchingProviders without DoubleCheck, so each get() runs
     * the constructor again and returns a new instance.
     */
    private Provider<AudioHomeViewModel> audioHomeViewModelProvider;

    private Provider<DownloadViewModel> downloadViewModelProvider;

    private Provider<FavoriteViewModel> favoriteViewModelProvider;

    private Provider<FilteredWatchLaterViewModel> filteredWatchLaterViewModelProvider;

    private Provider<GridTvGuideViewModel> gridTvGuideViewModelProvider;

    private Provider<ListProgramGuideViewModel> listProgramGuideViewModelProvider;

    private Provider<LiveHomeViewModel> liveHomeViewModelProvider;

    private Provider<LiveMetaDataViewModel> liveMetaDataViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MediaByDateViewModel> mediaByDateViewModelProvider;

    private Provider<MediaSectionOverViewModel> mediaSectionOverViewModelProvider;

    private Provider<MostSearchedShowViewModel> mostSearchedShowViewModelProvider;

    private Provider<NoMetaDataViewModel> noMetaDataViewModelProvider;

    private Provider<OnDemandMetaDataViewModel> onDemandMetaDataViewModelProvider;

    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    private Provider<PlayerOverlayViewModel> playerOverlayViewModelProvider;

    private Provider<ProfileHomeViewModel> profileHomeViewModelProvider;

    private Provider<ProgramGuideHeaderViewModel> programGuideHeaderViewModelProvider;

    private Provider<ProgramGuidePageViewModel> programGuidePageViewModelProvider;

    private Provider<SRGLetterboxControllerViewModel> sRGLetterboxControllerViewModelProvider;

    private Provider<SearchHomeViewModel> searchHomeViewModelProvider;

    private Provider<SearchQueryParamViewModel> searchQueryParamViewModelProvider;

    private Provider<SearchResultViewModel> searchResultViewModelProvider;

    private Provider<SectionOverviewLoaderViewModel> sectionOverviewLoaderViewModelProvider;

    private Provider<ShowAtoZViewModel> showAtoZViewModelProvider;

    private Provider<ShowDetailViewModel> showDetailViewModelProvider;

    private Provider<ShowSectionOverviewViewModel> showSectionOverviewViewModelProvider;

    private Provider<ShowTeaserSectionOverviewViewModel> showTeaserSectionOverviewViewModelProvider;

    private Provider<TopicSectionOverViewModel> topicSectionOverViewModelProvider;

    private Provider<TopicViewModel> topicViewModelProvider;

    private Provider<TvGuideViewModel> tvGuideViewModelProvider;

    private Provider<UserHistoryViewModel> userHistoryViewModelProvider;

    private Provider<UserNotificationViewModel> userNotificationViewModelProvider;

    private Provider<VideoHomeViewModel> videoHomeViewModelProvider;

    private Provider<WatchLaterViewModel> watchLaterViewModelProvider;

    /**
     * The handle is stored before initialize() runs; the providers keep only a reference to this
     * component and read savedStateHandle later when get() is called.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Each call builds a new repository over the singleton config and fresh channel and program
     * data sources; it serves ids 4 and 18, so GridTvGuideViewModel and ProgramGuidePageViewModel
     * never share a repository object.
     */
    private PlayProgramGuideRepositoryImpl playProgramGuideRepositoryImpl() {
      return new PlayProgramGuideRepositoryImpl(singletonCImpl.playSRGConfigProvider.get(), singletonCImpl.dataBaseChannelDataSource(), singletonCImpl.remoteProgramDataSource());
    }

    /**
     * Builds a new channel repository per call over a fresh DataBaseChannelDataSource, which in
     * turn wraps the singleton ChannelDAO.
     */
    private PlayChannelRepositoryImpl playChannelRepositoryImpl() {
      return new PlayChannelRepositoryImpl(singletonCImpl.dataBaseChannelDataSource());
    }

    /**
     * Costly to create: remotePeriodicUpdater() builds the favorite subscription sync and three
     * remote synchronizers, each reaching the profile Retrofit chain by a separate call.
     */
    private UserDataPeriodicSynchronizer userDataPeriodicSynchronizer() {
      return new UserDataPeriodicSynchronizer(singletonCImpl.userDAO(), singletonCImpl.remotePeriodicUpdater());
    }

    /**
     * Same construction as the fragment component's helper of the same name: application context
     * plus a fresh UserDataRepository from the singleton.
     */
    private UserNotificationUtils userNotificationUtils() {
      return new UserNotificationUtils(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.getUserDataRepository());
    }

    /**
     * Wraps whatever ilService() returns at this moment; each call creates a separate
     * SearchProvider.
     */
    private SearchProvider searchProvider() {
      return new SearchProvider(singletonCImpl.ilService());
    }

    /**
     * Creates its own SearchProvider internally. Example: case 22 calls both
     * pagingDataSourceProvider() and searchProvider(), so SearchResultViewModel receives two
     * distinct SearchProvider objects.
     */
    private PagingDataSourceProvider pagingDataSourceProvider() {
      return new PagingDataSourceProvider(singletonCImpl.ilService(), searchProvider());
    }

    /**
     * Built per call from the current vendor, a new IlDataProvider and the TopicDAO taken from the
     * singleton database; only TopicViewModel (case 29) uses it.
     */
    private TopicRepository topicRepository() {
      return new TopicRepository(singletonCImpl.getVendor(), singletonCImpl.ilDataProvider(), singletonCImpl.topicDAO());
    }

    /**
     * Assigns ids 0 to 34 in alphabetical order of the view model simple names. An id must match
     * its switch case in SwitchingProvider.get(); adding a view model means a new field, a new id
     * here, a new case, and entries in this class's map and in ActivityCImpl.getViewModelKeys().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.audioHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.downloadViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.favoriteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.filteredWatchLaterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.gridTvGuideViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.listProgramGuideViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.liveHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.liveMetaDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.mediaByDateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.mediaSectionOverViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.mostSearchedShowViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.noMetaDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.onDemandMetaDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.onboardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.playerOverlayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.profileHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.programGuideHeaderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.programGuidePageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.sRGLetterboxControllerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.searchHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.searchQueryParamViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.searchResultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.sectionOverviewLoaderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.showAtoZViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.showDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.showSectionOverviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.showTeaserSectionOverviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.topicSectionOverViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.topicViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.tvGuideViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.userHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.userNotificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.videoHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.watchLaterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
    }

    /**
     * Maps fully qualified class names to their providers; LazyClassKeyMap lets callers look these
     * entries up by Class while the keys are stored as strings. The expected size 35 matches ids 0
     * to 34, and the raw Provider casts widen each typed provider to Provider of ViewModel.
     */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<Provider<ViewModel>>of(ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(35).put("ch.srg.srgplayer.view.home.audio.AudioHomeViewModel", ((Provider) audioHomeViewModelProvider)).put("ch.srg.srgplayer.view.profile.download.DownloadViewModel", ((Provider) downloadViewModelProvider)).put("ch.srg.srgplayer.view.profile.favorite.FavoriteViewModel", ((Provider) favoriteViewModelProvider)).put("ch.srg.srgplayer.view.section.watchlater.FilteredWatchLaterViewModel", ((Provider) filteredWatchLaterViewModelProvider)).put("ch.srg.srgplayer.common.view.tvguide.grid.GridTvGuideViewModel", ((Provider) gridTvGuideViewModelProvider)).put("ch.srg.srgplayer.view.tvguide.list.ListProgramGuideViewModel", ((Provider) listProgramGuideViewModelProvider)).put("ch.srg.srgplayer.common.viewmodel.LiveHomeViewModel", ((Provider) liveHomeViewModelProvider)).put("ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel", ((Provider) liveMetaDataViewModelProvider)).put("ch.srg.srgplayer.common.viewmodel.MainViewModel", ((Provider) mainViewModelProvider)).put("ch.srg.srgplayer.view.shows.bydate.MediaByDateViewModel", ((Provider) mediaByDateViewModelProvider)).put("ch.srg.srgplayer.view.section.media.MediaSectionOverViewModel", ((Provider) mediaSectionOverViewModelProvider)).put("ch.srg.srgplayer.common.view.search.MostSearchedShowViewModel", ((Provider) mostSearchedShowViewModelProvider)).put("ch.srg.srgplayer.view.player.metadata.nodata.NoMetaDataViewModel", ((Provider) noMetaDataViewModelProvider)).put("ch.srg.srgplayer.view.player.metadata.ondemand.OnDemandMetaDataViewModel", ((Provider) onDemandMetaDataViewModelProvider)).put("ch.srg.srgplayer.view.feature.pages.OnboardingViewModel", ((Provider) onboardingViewModelProvider)).put("ch.srg.srgplayer.view.player.PlayerOverlayViewModel", ((Provider) playerOverlayViewModelProvider)).put("ch.srg.srgplayer.view.profile.ProfileHomeViewModel", ((Provider) profileHomeViewModelProvider)).put("ch.srg.srgplayer.common.view.tvguide.ProgramGuideHeaderViewModel", ((Provider) programGuideHeaderViewModelProvider)).put("ch.srg.srgplayer.view.tvguide.list.ProgramGuidePageViewModel", ((Provider) programGuidePageViewModelProvider)).put("ch.srg.srgplayer.common.viewmodel.letterbox.SRGLetterboxControllerViewModel", ((Provider) sRGLetterboxControllerViewModelProvider)).put("ch.srg.srgplayer.view.home.search.SearchHomeViewModel", ((Provider) searchHomeViewModelProvider)).put("ch.srg.srgplayer.common.view.search.SearchQueryParamViewModel", ((Provider) searchQueryParamViewModelProvider)).put("ch.srg.srgplayer.view.search.result.SearchResultViewModel", ((Provider) searchResultViewModelProvider)).put("ch.srg.srgplayer.view.section.SectionOverviewLoaderViewModel", ((Provider) sectionOverviewLoaderViewModelProvider)).put("ch.srg.srgplayer.common.viewmodel.ShowAtoZViewModel", ((Provider) showAtoZViewModelProvider)).put("ch.srg.srgplayer.common.viewmodel.ShowDetailViewModel", ((Provider) showDetailViewModelProvider)).put("ch.srg.srgplayer.view.section.show.ShowSectionOverviewViewModel", ((Provider) showSectionOverviewViewModelProvider)).put("ch.srg.srgplayer.view.section.show.teaser.ShowTeaserSectionOverviewViewModel", ((Provider) showTeaserSectionOverviewViewModelProvider)).put("ch.srg.srgplayer.view.section.topic.TopicSectionOverViewModel", ((Provider) topicSectionOverViewModelProvider)).put("ch.srg.srgplayer.common.viewmodel.TopicViewModel", ((Provider) topicViewModelProvider)).put("ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel", ((Provider) tvGuideViewModelProvider)).put("ch.srg.srgplayer.view.profile.history.UserHistoryViewModel", ((Provider) userHistoryViewModelProvider)).put("ch.srg.srgplayer.view.profile.notification.UserNotificationViewModel", ((Provider) userNotificationViewModelProvider)).put("ch.srg.srgplayer.common.viewmodel.VideoHomeViewModel", ((Provider) videoHomeViewModelProvider)).put("ch.srg.srgplayer.view.profile.watchlater.WatchLaterViewModel", ((Provider) watchLaterViewModelProvider)).build());
    }

    /**
     * No view model in this graph is created through an assisted factory, so the assisted map is
     * always empty.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Runs after PlayerOverlayViewModel's constructor, so the four fields set here are still unset
     * while that constructor executes; code in the constructor cannot rely on them.
     */
    private PlayerOverlayViewModel injectPlayerOverlayViewModel(PlayerOverlayViewModel instance) {
      PlayerOverlayViewModel_MembersInjector.injectUserDataRepository(instance, singletonCImpl.getUserDataRepository());
      PlayerOverlayViewModel_MembersInjector.injectPlayPreferences(instance, singletonCImpl.getPlayPreferences());
      PlayerOverlayViewModel_MembersInjector.injectMediaUserInformationRepository(instance, singletonCImpl.mediaUserInformationRepositoryProvider.get());
      PlayerOverlayViewModel_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      return instance;
    }

    /**
     * One class serves all 35 view-model bindings: the id picked in initialize() decides which
     * constructor get() calls, so no separate factory class per view model is needed.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction; an id outside 0 to 34 reaches the default branch and throws
       * AssertionError carrying that id.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case gathers its arguments at the moment of the call: DoubleCheck providers return
        // the shared instance, while helper calls such as getUserDataRepository() build new
        // objects every time.
        switch (id) {
          case 0: // ch.srg.srgplayer.view.home.audio.AudioHomeViewModel 
          // The application argument comes straight from ApplicationContextModule, so it is the
          // same application object for every view model.
          return (T) new AudioHomeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.channelDataRepositoryProvider.get(), singletonCImpl.playSRGConfigProvider.get(), singletonCImpl.getPlayPreferences());

          case 1: // ch.srg.srgplayer.view.profile.download.DownloadViewModel 
          return (T) new DownloadViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.downloadRepositoryProvider.get());

          case 2: // ch.srg.srgplayer.view.profile.favorite.FavoriteViewModel 
          return (T) new FavoriteViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.getPlayPacRepository(), singletonCImpl.provideNotificationEnabledProvider.get(), singletonCImpl.getUserDataRepository());

          case 3: // ch.srg.srgplayer.view.section.watchlater.FilteredWatchLaterViewModel 
          return (T) new FilteredWatchLaterViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.playDataProvider(), singletonCImpl.channelDataRepositoryProvider.get(), singletonCImpl.getUserDataRepository());

          case 4: // ch.srg.srgplayer.common.view.tvguide.grid.GridTvGuideViewModel 
          // One of the two view models that need no Application; it receives only the handle and a
          // new program guide repository.
          return (T) new GridTvGuideViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.playProgramGuideRepositoryImpl());

          case 5: // ch.srg.srgplayer.view.tvguide.list.ListProgramGuideViewModel 
          return (T) new ListProgramGuideViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.playChannelRepositoryImpl());

          case 6: // ch.srg.srgplayer.common.viewmodel.LiveHomeViewModel 
          return (T) new LiveHomeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getPlayPreferences(), singletonCImpl.playSRGConfigProvider.get());

          case 7: // ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel 
          return (T) new LiveMetaDataViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.playerProvider.get(), singletonCImpl.getVendor(), singletonCImpl.getUserDataRepository(), singletonCImpl.provideLegacyIlDataProviderRemoteProvider.get(), singletonCImpl.ilService(), singletonCImpl.getPlayPreferences());

          case 8: // ch.srg.srgplayer.common.viewmodel.MainViewModel 
          // The heaviest case: besides singleton objects it builds a UserDataPeriodicSynchronizer,
          // whose remotePeriodicUpdater() runs three separate calls into the profile Retrofit
          // chain, and it receives the StatusRepository shared through
          // bindStatusRepositoryProvider.
          return (T) new MainViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.playSRGConfigProvider.get(), singletonCImpl.channelDataRepositoryProvider.get(), viewModelCImpl.userDataPeriodicSynchronizer(), singletonCImpl.getUserDataRepository(), singletonCImpl.downloadRepositoryProvider.get(), viewModelCImpl.userNotificationUtils(), singletonCImpl.getVendor(), singletonCImpl.provideNotificationEnabledProvider.get(), singletonCImpl.bindStatusRepositoryProvider.get());

          case 9: // ch.srg.srgplayer.view.shows.bydate.MediaByDateViewModel 
          return (T) new MediaByDateViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.bu(), viewModelCImpl.pagingDataSourceProvider());

          case 10: // ch.srg.srgplayer.view.section.media.MediaSectionOverViewModel 
          return (T) new MediaSectionOverViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.channelDataRepositoryProvider.get(), singletonCImpl.getPlayPacRepository(), singletonCImpl.getVendor());

          case 11: // ch.srg.srgplayer.common.view.search.MostSearchedShowViewModel 
          return (T) new MostSearchedShowViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getVendor(), singletonCImpl.ilDataProvider(), singletonCImpl.playSRGConfigProvider.get());

          case 12: // ch.srg.srgplayer.view.player.metadata.nodata.NoMetaDataViewModel 
          return (T) new NoMetaDataViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.playerProvider.get());

          case 13: // ch.srg.srgplayer.view.player.metadata.ondemand.OnDemandMetaDataViewModel 
          return (T) new OnDemandMetaDataViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.playerProvider.get(), singletonCImpl.getUserDataRepository(), singletonCImpl.downloadRepositoryProvider.get());

          case 14: // ch.srg.srgplayer.view.feature.pages.OnboardingViewModel 
          // OnboardingViewModel needs no arguments at all, not even the application or the handle.
          return (T) new OnboardingViewModel();

          case 15: // ch.srg.srgplayer.view.player.PlayerOverlayViewModel 
          // Two-step creation: the factory constructor receives only the application and the
          // shared Player, then injectPlayerOverlayViewModel sets the remaining four fields on the
          // new object.
          return (T) viewModelCImpl.injectPlayerOverlayViewModel(PlayerOverlayViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.playerProvider.get()));

          case 16: // ch.srg.srgplayer.view.profile.ProfileHomeViewModel 
          return (T) new ProfileHomeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.userNotificationUtils(), singletonCImpl.remotePlayIdentityManager(), singletonCImpl.playSRGConfigProvider.get(), singletonCImpl.getUserDataRepository());

          case 17: // ch.srg.srgplayer.common.view.tvguide.ProgramGuideHeaderViewModel 
          return (T) new ProgramGuideHeaderViewModel(singletonCImpl.playSRGConfigProvider.get());

          case 18: // ch.srg.srgplayer.view.tvguide.list.ProgramGuidePageViewModel 
          return (T) new ProgramGuidePageViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.playProgramGuideRepositoryImpl());

          case 19: // ch.srg.srgplayer.common.viewmodel.letterbox.SRGLetterboxControllerViewModel 
          return (T) new SRGLetterboxControllerViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.playerProvider.get());

          case 20: // ch.srg.srgplayer.view.home.search.SearchHomeViewModel 
          return (T) new SearchHomeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.playSRGConfigProvider.get());

          case 21: // ch.srg.srgplayer.common.view.search.SearchQueryParamViewModel 
          return (T) new SearchQueryParamViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.searchProvider(), singletonCImpl.bu(), singletonCImpl.playSRGConfigProvider.get());

          case 22: // ch.srg.srgplayer.view.search.result.SearchResultViewModel 
          // Builds separate helper objects: pagingDataSourceProvider() makes one SearchProvider
          // inside and searchProvider() a second, both over separate ilService() results.
          return (T) new SearchResultViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getVendor(), singletonCImpl.bu(), viewModelCImpl.pagingDataSourceProvider(), viewModelCImpl.searchProvider(), singletonCImpl.playSRGConfigProvider.get(), singletonCImpl.downloadRepositoryProvider.get(), singletonCImpl.mediaUserInformationRepositoryProvider.get());

          case 23: // ch.srg.srgplayer.view.section.SectionOverviewLoaderViewModel 
          return (T) new SectionOverviewLoaderViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.getVendor(), singletonCImpl.getPlayPreferences(), singletonCImpl.getPlayPacRepository());

          case 24: // ch.srg.srgplayer.common.viewmodel.ShowAtoZViewModel 
          return (T) new ShowAtoZViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.getVendor(), singletonCImpl.ilDataProvider(), singletonCImpl.channelDataRepositoryProvider.get());

          case 25: // ch.srg.srgplayer.common.viewmodel.ShowDetailViewModel 
          // Receives the Gson from ilGsonGson() together with both ObservableBoolean singletons;
          // the subscription flag and the notification flag are different objects even though they
          // share a type.
          return (T) new ShowDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, viewModelCImpl.pagingDataSourceProvider(), singletonCImpl.ilDataProvider(), singletonCImpl.getUserDataRepository(), singletonCImpl.ilGsonGson(), singletonCImpl.provideSubscriptionPossibleProvider.get(), singletonCImpl.provideNotificationEnabledProvider.get(), singletonCImpl.playSRGConfigProvider.get());

          case 26: // ch.srg.srgplayer.view.section.show.ShowSectionOverviewViewModel 
          return (T) new ShowSectionOverviewViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.channelDataRepositoryProvider.get(), singletonCImpl.getPlayPacRepository(), singletonCImpl.getVendor());

          case 27: // ch.srg.srgplayer.view.section.show.teaser.ShowTeaserSectionOverviewViewModel 
          return (T) new ShowTeaserSectionOverviewViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.channelDataRepositoryProvider.get(), singletonCImpl.getPlayPacRepository(), singletonCImpl.getVendor());

          case 28: // ch.srg.srgplayer.view.section.topic.TopicSectionOverViewModel 
          return (T) new TopicSectionOverViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.channelDataRepositoryProvider.get(), singletonCImpl.getPlayPacRepository(), singletonCImpl.getVendor());

          case 29: // ch.srg.srgplayer.common.viewmodel.TopicViewModel 
          return (T) new TopicViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.getVendor(), viewModelCImpl.topicRepository());

          case 30: // ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel 
          return (T) new TvGuideViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.getVendor(), singletonCImpl.ilDataProvider(), singletonCImpl.mediaUserInformationRepositoryProvider.get(), singletonCImpl.getUserDataRepository(), singletonCImpl.playSRGConfigProvider.get(), singletonCImpl.getPlayPreferences());

          case 31: // ch.srg.srgplayer.view.profile.history.UserHistoryViewModel 
          return (T) new UserHistoryViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.pagingDataSourceProvider(), singletonCImpl.mediaUserInformationRepositoryProvider.get(), singletonCImpl.getUserDataRepository());

          case 32: // ch.srg.srgplayer.view.profile.notification.UserNotificationViewModel 
          return (T) new UserNotificationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getUserDataRepository());

          case 33: // ch.srg.srgplayer.common.viewmodel.VideoHomeViewModel 
          return (T) new VideoHomeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getPlayPreferences());

          case 34: // ch.srg.srgplayer.view.profile.watchlater.WatchLaterViewModel 
          return (T) new WatchLaterViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.ilService(), singletonCImpl.getUserDataRepository());

          // Reached only if an id outside 0 to 34 was assigned in initialize().
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for the component that outlives configuration changes of an activity; build() needs
   * only the singleton and no further arguments.
   */
  private static final class ActivityRetainedCBuilder implements PlayMobileApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      return this;
    }

    @Override
    public PlayMobileApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Builder for the per-activity component; the activity set here is what displayMetrics() later
   * reads from.
   */
  private static final class ActivityCBuilder implements PlayMobileApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null is rejected at once, so display metrics are never computed from a missing activity.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public PlayMobileApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // A new DisplayModule is made for each activity component, so no display state is shared
      // between activities.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, new DisplayModule(), activity);
    }
  }

  /**
   * Builder for a fragment's component; it keeps the activity and activity-retained parents so
   * fragment injection can defer view-model factories to the activity.
   */
  private static final class FragmentCBuilder implements PlayMobileApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public PlayMobileApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Services hang directly under the singleton, so service components have no activity or
   * activity-retained parent and reach only singleton-level objects.
   */
  private static final class ServiceCBuilder implements PlayMobileApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public PlayMobileApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component for services; it adds no bindings and injects the two service types from singleton
   * state.
   */
  private static final class ServiceCImpl extends PlayMobileApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectAppLinkDispatcherService(AppLinkDispatcherService appLinkDispatcherService) {
      injectAppLinkDispatcherService2(appLinkDispatcherService);
    }

    @Override
    public void injectPlayMediaBrowserService(PlayMediaBrowserService playMediaBrowserService) {
      injectPlayMediaBrowserService2(playMediaBrowserService);
    }

    private AppLinkDispatcherService injectAppLinkDispatcherService2(
        AppLinkDispatcherService instance) {
      // Hands the service the same AppLinkDispatcher singleton that MainActivity receives, so both
      // see the same dispatcher state.
      AppLinkDispatcherService_MembersInjector.injectDispatcher(instance, singletonCImpl.appLinkDispatcherProvider.get());
      return instance;
    }

    private PlayMediaBrowserService injectPlayMediaBrowserService2(
        PlayMediaBrowserService instance) {
      // The IlDataProvider here is new per injection, and the SearchProvider on the next line is
      // built inline, not through a helper method, each over its own ilService() call.
      PlayMediaBrowserService_MembersInjector.injectIlDataProvider(instance, singletonCImpl.ilDataProvider());
      PlayMediaBrowserService_MembersInjector.injectSearchProvider(instance, new SearchProvider(singletonCImpl.ilService()));
      PlayMediaBrowserService_MembersInjector.injectUserInformationRepository(instance, singletonCImpl.mediaUserInformationRepositoryProvider.get());
      PlayMediaBrowserService_MembersInjector.injectChannelDataRepository(instance, singletonCImpl.channelDataRepositoryProvider.get());
      PlayMediaBrowserService_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PlayMediaBrowserService_MembersInjector.injectPlayPreferences(instance, singletonCImpl.getPlayPreferences());
      PlayMediaBrowserService_MembersInjector.injectVendor(instance, singletonCImpl.getVendor());
      PlayMediaBrowserService_MembersInjector.injectConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      // The Player is the singleton one, the same instance the application, MainActivity and the
      // player fragments receive.
      PlayMediaBrowserService_MembersInjector.injectPlayer(instance, singletonCImpl.playerProvider.get());
      return instance;
    }
  }

  /**
   * Component for views inside an activity but not a fragment; it defines no injection methods, so
   * it only carries its parents for lookups.
   */
  private static final class ViewCImpl extends PlayMobileApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Root component that owns every shared object. Scoped bindings sit in DoubleCheck providers
   * created in initialize(), and unscoped ones are helper methods that build anew on each call;
   * child components reach both through their singletonCImpl reference.
   */
  private static final class SingletonCImpl extends PlayMobileApplication_HiltComponents.SingletonC {
    private final AnalyticsModule analyticsModule;

    private final ApplicationContextModule applicationContextModule;

    private final ConfigModule configModule;

    private final LetterboxModule letterboxModule;

    private final DatabaseModule databaseModule;

    private final MiddlewareModule middlewareModule;

    private final ConsentManagerMobileModule consentManagerMobileModule;

    /**
     * Passed to the SwitchingProviders and child builders, which call back into this instance for
     * helpers and providers.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Except statusRepositoryImplProvider, each Provider field below is wrapped by DoubleCheck in
     * initialize(), so its first get() builds the object and later calls return that same object.
     */
    private Provider<FirebaseApp> providerFireBaseAppProvider;

    private Provider<FirebaseRemoteConfig> providerRemoteConfigProvider;

    private Provider<PlaySRGConfig> playSRGConfigProvider;

    private Provider<SRGLetterboxDependencies> providerLetterboxDependenciesProvider;

    private Provider<LegacyIlDataProviderRemote> provideLegacyIlDataProviderRemoteProvider;

    private Provider<Tracker> provideTrackerProvider;

    private Provider<PlayDataBase> provideDataBaseProvider;

    private Provider<DownloadRepository> downloadRepositoryProvider;

    /**
     * Two ObservableBoolean bindings exist (ids 9 and 11); they are kept apart only by which field
     * is read, so swapping the fields would swap the subscription and notification flags across
     * the graph.
     */
    private Provider<ObservableBoolean> provideSubscriptionPossibleProvider;

    private Provider<SubscriptionRepository> subscriptionRepositoryProvider;

    private Provider<LegacyIlDataProvider> provideLegacyIlDataProvider;

    private Provider<ObservableBoolean> provideNotificationEnabledProvider;

    private Provider<OkHttpClient> providerOkHttpClientMiddlewareProvider;

    private Provider<Player> playerProvider;

    private Provider<LetterboxUserInteractionManager> providerUserInteractionProvider;

    private Provider<ConsentManager> provideConsentManagerProvider;

    private Provider<ChannelDataRepository> channelDataRepositoryProvider;

    private Provider<MediaUserInformationRepository> mediaUserInformationRepositoryProvider;

    private Provider<AppLinkDispatcher> appLinkDispatcherProvider;

    private Provider<PlayOnboarding> playOnboardingProvider;

    private Provider<ChannelDAO> providerChannelDAOProvider;

    private Provider<SRGUrlFactory> provideUrlFactoryProvider;

    private Provider<IlSuspendService> providerIlSuspendServiceProvider;

    /**
     * Left without DoubleCheck; a get() on it builds a new StatusRepositoryImpl each time, so
     * shared access goes through bindStatusRepositoryProvider.
     */
    private Provider<StatusRepositoryImpl> statusRepositoryImplProvider;

    /**
     * Wraps statusRepositoryImplProvider in DoubleCheck, so everyone asking for StatusRepository
     * shares one StatusRepositoryImpl.
     */
    private Provider<StatusRepository> bindStatusRepositoryProvider;

    /**
     * Modules are stored before initialize() because the providers created there read them through
     * singletonCImpl when get() is first called.
     */
    private SingletonCImpl(AnalyticsModule analyticsModuleParam,
        ApplicationContextModule applicationContextModuleParam, ConfigModule configModuleParam,
        ConsentManagerMobileModule consentManagerMobileModuleParam,
        DatabaseModule databaseModuleParam, LetterboxModule letterboxModuleParam,
        MiddlewareModule middlewareModuleParam) {
      this.analyticsModule = analyticsModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.configModule = configModuleParam;
      this.letterboxModule = letterboxModuleParam;
      this.databaseModule = databaseModuleParam;
      this.middlewareModule = middlewareModuleParam;
      this.consentManagerMobileModule = consentManagerMobileModuleParam;
      initialize(analyticsModuleParam, applicationContextModuleParam, configModuleParam, consentManagerMobileModuleParam, databaseModuleParam, letterboxModuleParam, middlewareModuleParam);

    }

    /**
     * Built on every call from getVendor() and the context; statusMessageService() and
     * StatusRepositoryImpl each call it, so they hold separate BuConfig objects.
     */
    private BuConfig buConfig() {
      return new BuConfig(getVendor(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Derived from the context through ConfigModule on each call; letterbox dependencies,
     * PlaySRGConfig, AppLinkDispatcher and SettingsFragment each obtain it by their own call.
     */
    private IlHost ilHost() {
      return ConfigModule_ProvideIlHostFactory.provideIlHost(configModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Getting the config pulls in the whole PlaySRGConfig chain, so the first Tracker request also
     * creates FirebaseApp and FirebaseRemoteConfig.
     */
    private AnalyticsConfig analyticsConfig() {
      return AnalyticsModule_ProviderAnalyticsConfigFactory.providerAnalyticsConfig(analyticsModule, playSRGConfigProvider.get(), getPlayPreferences());
    }

    private RemoteUserIdProvider remoteUserIdProvider() {
      return new RemoteUserIdProvider(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Every DAO helper reads the memoized PlayDataBase, so all DAOs in the graph come from one
     * database object.
     */
    private MediaDownloadDAO mediaDownloadDAO() {
      return DatabaseModule_ProvideMediaDownloadDAOFactory.provideMediaDownloadDAO(databaseModule, provideDataBaseProvider.get());
    }

    /**
     * Derived from the singleton letterbox dependencies; used for ShowDetailViewModel and for
     * IlSuspendService.
     */
    private Gson ilGsonGson() {
      return LetterboxModule_ProvideIlGsonFactory.provideIlGson(letterboxModule, providerLetterboxDependenciesProvider.get());
    }

    /**
     * New per call and wrapping a fresh ilService() result; callers such as ChannelDataRepository
     * and MostSearchedShowViewModel each hold their own IlDataProvider.
     */
    private IlDataProvider ilDataProvider() {
      return new IlDataProvider(ilService());
    }

    /**
     * Obtained from the letterbox module on each call; many helpers call it, so one object may use
     * several IlService results.
     */
    private IlService ilService() {
      return LetterboxModule_ProvideIlServiceFactory.provideIlService(letterboxModule, providerLetterboxDependenciesProvider.get());
    }

    /**
     * Needs both the config and the middleware OkHttpClient singleton; the client is shared, while
     * the service object is requested anew on each call.
     */
    private MiddlewareService middlewareService() {
      return MiddlewareModule_ProvideMiddlewareServiceFactory.provideMiddlewareService(middlewareModule, playSRGConfigProvider.get(), providerOkHttpClientMiddlewareProvider.get());
    }

    /**
     * Calls middlewareService() twice, once directly and once inside middlewareDataSource(), and
     * getUserDataRepository() once. Example: a single playDataProvider() call makes two middleware
     * service requests, two DAO sets through UserDataRepository, and an IlService plus a
     * statistics service from letterbox dependencies.
     */
    private PlayDataProvider playDataProvider() {
      return new PlayDataProvider(ilService(), LetterboxModule_ProvideIlStatisticServiceFactory.provideIlStatisticService(letterboxModule, providerLetterboxDependenciesProvider.get()), getUserDataRepository(), middlewareService(), middlewareDataSource(), getPlayPreferences());
    }

    /**
     * Builds on its own middlewareService() call; the application, SettingsFragment and
     * AppLinkDispatcher each get a separate MiddlewareDataSource.
     */
    private MiddlewareDataSource middlewareDataSource() {
      return new MiddlewareDataSource(middlewareService());
    }

    /**
     * Receives a new UserDataRepository but the shared Tracker, so listener events reach the same
     * analytics tracker as the rest of the app.
     */
    private PlayUAirshipListeners playUAirshipListeners() {
      return new PlayUAirshipListeners(getUserDataRepository(), provideTrackerProvider.get());
    }

    /**
     * Read from the context through ConfigModule; getVendor() builds on it, so vendor and bu
     * always come from the same context.
     */
    private Bu bu() {
      return ConfigModule_ProvideBuFactory.provideBu(configModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Needs the ChannelDataRepository singleton, so the first PlayPacRepository request may
     * trigger channel repository creation.
     */
    private ModuleStylePacDataProvider moduleStylePacDataProvider() {
      return new ModuleStylePacDataProvider(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), playSRGConfigProvider.get(), channelDataRepositoryProvider.get());
    }

    private UserHistoryDAO userHistoryDAO() {
      return DatabaseModule_ProviderUserHistoryDAOFactory.providerUserHistoryDAO(databaseModule, provideDataBaseProvider.get());
    }

    private UserDAO userDAO() {
      return DatabaseModule_ProvideUserDAOFactory.provideUserDAO(databaseModule, provideDataBaseProvider.get());
    }

    private PlayListDAO playListDAO() {
      return DatabaseModule_ProviderPlaylistDAOFactory.providerPlaylistDAO(databaseModule, provideDataBaseProvider.get());
    }

    private FavoriteDAO favoriteDAO() {
      return DatabaseModule_ProviderUserDAOFactory.providerUserDAO(databaseModule, provideDataBaseProvider.get());
    }

    private UserNotificationDAO userNotificationDAO() {
      return DatabaseModule_ProvideUserNotificationDAOFactory.provideUserNotificationDAO(databaseModule, provideDataBaseProvider.get());
    }

    /**
     * Uses the Application object, not the plain Context used elsewhere, as its argument to the
     * identity-manager factory.
     */
    private IdentityManager identityManager() {
      return UserDataSynchronizationModule_Companion_ProvideIdentityManagerFactory.provideIdentityManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    /**
     * New on every call around the shared Tracker and a DAO; ProfileHomeViewModel, several
     * fragments and MainActivity each hold a different RemotePlayIdentityManager.
     */
    private RemotePlayIdentityManager remotePlayIdentityManager() {
      return new RemotePlayIdentityManager(identityManager(), provideTrackerProvider.get(), userDAO());
    }

    /**
     * Wraps the memoized ChannelDAO, so all channel data sources read the same DAO even though
     * each source object is new.
     */
    private DataBaseChannelDataSource dataBaseChannelDataSource() {
      return new DataBaseChannelDataSource(providerChannelDAOProvider.get());
    }

    /**
     * Derived from the letterbox dependencies each call; used as the starting point of the profile
     * HTTP chain, the status message service and the IlSuspendService.
     */
    private OkHttpClient.Builder okHttpClientBuilder() {
      return LetterboxModule_ProviderOkHttpBuilderFactory.providerOkHttpBuilder(letterboxModule, providerLetterboxDependenciesProvider.get());
    }

    private RemoteProgramDataSource remoteProgramDataSource() {
      return new RemoteProgramDataSource(getVendor(), ilService());
    }

    /**
     * Combines the shared SubscriptionRepository with a fresh FavoriteDAO lookup; only
     * remotePeriodicUpdater() builds it.
     */
    private SubscriptionToFavoriteSynchronization subscriptionToFavoriteSynchronization() {
      return new SubscriptionToFavoriteSynchronization(subscriptionRepositoryProvider.get(), favoriteDAO(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * First step of the profile network chain: builder, then client, then Retrofit, then service.
     * Each step calls the previous one, so one service request runs the whole chain once.
     */
    private OkHttpClient.Builder profileOkHttpBuilderOkHttpClientBuilder() {
      return UserDataSynchronizationModule_Companion_ProvideProfileOkHttpBuilderFactory.provideProfileOkHttpBuilder(okHttpClientBuilder());
    }

    private OkHttpClient profileOkHttpClientOkHttpClient() {
      return UserDataSynchronizationModule_Companion_ProvideProfileOkHttpFactory.provideProfileOkHttp(profileOkHttpBuilderOkHttpClientBuilder());
    }

    /**
     * Not memoized; every service helper below triggers a full builder-client-Retrofit pass of its
     * own.
     */
    private Retrofit profileRetrofitRetrofit() {
      return UserDataSynchronizationModule_Companion_ProvideRetrofitFactory.provideRetrofit(profileOkHttpClientOkHttpClient());
    }

    private UserHistoryService userHistoryService() {
      return UserDataSynchronizationModule_Companion_ProvideUserHistoryServiceFactory.provideUserHistoryService(profileRetrofitRetrofit());
    }

    /**
     * Uses userDAO() and userHistoryDAO() from the shared database plus a UserHistoryService made
     * by a full profile chain pass.
     */
    private RemoteUserHistorySynchronizer remoteUserHistorySynchronizer() {
      return new RemoteUserHistorySynchronizer(userHistoryDAO(), userHistoryService(), userDAO());
    }

    private PlaylistService playlistService() {
      return UserDataSynchronizationModule_Companion_ProvidePlaylistServiceFactory.providePlaylistService(profileRetrofitRetrofit());
    }

    private RemoteWatchLaterSynchronizer remoteWatchLaterSynchronizer() {
      return new RemoteWatchLaterSynchronizer(playListDAO(), userDAO(), playlistService());
    }

    private FavoriteService favoriteService() {
      return UserDataSynchronizationModule_Companion_ProvideFavoriteServiceFactory.provideFavoriteService(profileRetrofitRetrofit());
    }

    private RemoteFavoriteSynchronizer remoteFavoriteSynchronizer() {
      return new RemoteFavoriteSynchronizer(userDAO(), favoriteService(), favoriteDAO());
    }

    /**
     * Example of cost: one call creates four sync objects, and the three remote ones each call
     * profileRetrofitRetrofit(), so three builder-client-Retrofit passes run for a single updater,
     * plus three userDAO() calls.
     */
    private RemotePeriodicUpdater remotePeriodicUpdater() {
      return new RemotePeriodicUpdater(playSRGConfigProvider.get(), subscriptionToFavoriteSynchronization(), remoteUserHistorySynchronizer(), remoteWatchLaterSynchronizer(), remoteFavoriteSynchronizer());
    }

    private StatusMessageService statusMessageService() {
      // Builds a new OkHttpClient from the letterbox builder on each call; since
      // StatusRepositoryImpl is shared through bindStatusRepositoryProvider, this runs once per
      // graph through that path.
      return StatusServiceModule_Companion_ProviderStatusMessageServiceFactory.providerStatusMessageService(buConfig(), okHttpClientBuilder().build());
    }

    private TopicDAO topicDAO() {
      return DatabaseModule_ProvideTopicDAOFactory.provideTopicDAO(databaseModule, provideDataBaseProvider.get());
    }

    private ImageProvider imageProvider() {
      return LetterboxModule_ProvideImageProviderFactory.provideImageProvider(letterboxModule, providerLetterboxDependenciesProvider.get());
    }

    /**
     * Only creates provider objects and builds nothing. Because each SwitchingProvider looks up
     * sibling providers through singletonCImpl when get() is called, the assignment order need not
     * follow dependencies, but every field must be assigned before any get() runs.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AnalyticsModule analyticsModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final ConfigModule configModuleParam,
        final ConsentManagerMobileModule consentManagerMobileModuleParam,
        final DatabaseModule databaseModuleParam, final LetterboxModule letterboxModuleParam,
        final MiddlewareModule middlewareModuleParam) {
      // FirebaseApp gets id 3 and RemoteConfig id 2, yet both are assigned before PlaySRGConfig
      // (id 1) asks for them; a first PlaySRGConfig get() runs cases 1, 2 and 3 in nested order.
      this.providerFireBaseAppProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseApp>(singletonCImpl, 3));
      this.providerRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseRemoteConfig>(singletonCImpl, 2));
      this.playSRGConfigProvider = DoubleCheck.provider(new SwitchingProvider<PlaySRGConfig>(singletonCImpl, 1));
      this.providerLetterboxDependenciesProvider = DoubleCheck.provider(new SwitchingProvider<SRGLetterboxDependencies>(singletonCImpl, 5));
      this.provideLegacyIlDataProviderRemoteProvider = DoubleCheck.provider(new SwitchingProvider<LegacyIlDataProviderRemote>(singletonCImpl, 4));
      this.provideTrackerProvider = DoubleCheck.provider(new SwitchingProvider<Tracker>(singletonCImpl, 0));
      this.provideDataBaseProvider = DoubleCheck.provider(new SwitchingProvider<PlayDataBase>(singletonCImpl, 7));
      this.downloadRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DownloadRepository>(singletonCImpl, 6));
      this.provideSubscriptionPossibleProvider = DoubleCheck.provider(new SwitchingProvider<ObservableBoolean>(singletonCImpl, 9));
      this.subscriptionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionRepository>(singletonCImpl, 8));
      this.provideLegacyIlDataProvider = DoubleCheck.provider(new SwitchingProvider<LegacyIlDataProvider>(singletonCImpl, 10));
      this.provideNotificationEnabledProvider = DoubleCheck.provider(new SwitchingProvider<ObservableBoolean>(singletonCImpl, 11));
      this.providerOkHttpClientMiddlewareProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 13));
      this.playerProvider = DoubleCheck.provider(new SwitchingProvider<Player>(singletonCImpl, 12));
      this.providerUserInteractionProvider = DoubleCheck.provider(new SwitchingProvider<LetterboxUserInteractionManager>(singletonCImpl, 14));
      this.provideConsentManagerProvider = DoubleCheck.provider(new SwitchingProvider<ConsentManager>(singletonCImpl, 15));
      this.channelDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ChannelDataRepository>(singletonCImpl, 16));
      this.mediaUserInformationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MediaUserInformationRepository>(singletonCImpl, 17));
      this.appLinkDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<AppLinkDispatcher>(singletonCImpl, 18));
      this.playOnboardingProvider = DoubleCheck.provider(new SwitchingProvider<PlayOnboarding>(singletonCImpl, 19));
      this.providerChannelDAOProvider = DoubleCheck.provider(new SwitchingProvider<ChannelDAO>(singletonCImpl, 20));
      this.provideUrlFactoryProvider = DoubleCheck.provider(new SwitchingProvider<SRGUrlFactory>(singletonCImpl, 22));
      this.providerIlSuspendServiceProvider = DoubleCheck.provider(new SwitchingProvider<IlSuspendService>(singletonCImpl, 21));
      // Kept unscoped so bindStatusRepositoryProvider on the next line adds the single caching
      // layer for the StatusRepository binding.
      this.statusRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 23);
      // The raw Provider cast is needed because the field holds StatusRepositoryImpl while the
      // binding exposes StatusRepository.
      this.bindStatusRepositoryProvider = DoubleCheck.provider((Provider) statusRepositoryImplProvider);
    }

    @Override
    public void injectPlayMobileApplication(PlayMobileApplication playMobileApplication) {
      injectPlayMobileApplication2(playMobileApplication);
    }

    /**
     * An empty set means no module in this graph contributes a value that turns off the fragment
     * context fix.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Fields are set in a fixed order, base-class fields first and then the application's own
     * three. Tracker comes first, so creating the application's graph starts with the Tracker
     * chain: PlaySRGConfig, FirebaseRemoteConfig, FirebaseApp, PlayDataProvider and the letterbox
     * dependencies.
     */
    private PlayMobileApplication injectPlayMobileApplication2(PlayMobileApplication instance) {
      BasePlayApplication_MembersInjector.injectTracker(instance, provideTrackerProvider.get());
      BasePlayApplication_MembersInjector.injectMainConfig(instance, playSRGConfigProvider.get());
      BasePlayApplication_MembersInjector.injectVendor(instance, getVendor());
      BasePlayApplication_MembersInjector.injectDownloadRepository(instance, downloadRepositoryProvider.get());
      BasePlayApplication_MembersInjector.injectSubscriptionRepository(instance, subscriptionRepositoryProvider.get());
      BasePlayApplication_MembersInjector.injectLegacyIlDataProvider(instance, provideLegacyIlDataProvider.get());
      BasePlayApplication_MembersInjector.injectNotificationEnabled(instance, provideNotificationEnabledProvider.get());
      BasePlayApplication_MembersInjector.injectPlayPreferences(instance, getPlayPreferences());
      BasePlayApplication_MembersInjector.injectPlayer(instance, playerProvider.get());
      BasePlayApplication_MembersInjector.injectLetterboxDependencies(instance, providerLetterboxDependenciesProvider.get());
      BasePlayApplication_MembersInjector.injectLetterboxUserInteractionManager(instance, providerUserInteractionProvider.get());
      // A new MiddlewareDataSource built on its own middlewareService() call, separate from the
      // one inside PlayDataProvider.
      PlayMobileApplication_MembersInjector.injectMiddlewareDataSource(instance, middlewareDataSource());
      PlayMobileApplication_MembersInjector.injectConsentManager(instance, provideConsentManagerProvider.get());
      // Built here per injection; the application keeps this instance, which shares the singleton
      // Tracker.
      PlayMobileApplication_MembersInjector.injectPlayUAirshipListeners(instance, playUAirshipListeners());
      return instance;
    }

    @Override
    public PlaySRGConfig getPlaySRGConfig() {
      // Returns the same memoized config object that injected classes receive, so code outside
      // injection sees identical settings.
      return playSRGConfigProvider.get();
    }

    @Override
    public IlService getIlService() {
      return ilService();
    }

    /**
     * Not memoized: each call goes through bu() and the context again, so callers receive whatever
     * ConfigModule returns at that moment.
     */
    @Override
    public Vendor getVendor() {
      return ConfigModule_ProviderVendorFactory.providerVendor(configModule, bu());
    }

    @Override
    public PlayPreferences getPlayPreferences() {
      // Requested anew on each call with the context and shared config; many injection sites call
      // it separately, for example AudioHomeFragment calls it twice.
      return ConfigModule_ProvidePlayPreferencesFactory.providePlayPreferences(configModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), playSRGConfigProvider.get());
    }

    @Override
    public PlayPacRepository getPlayPacRepository() {
      // Built per call and calls ilService() through ilDataProvider() and once directly, plus a
      // full playDataProvider() and moduleStylePacDataProvider().
      return new PlayPacRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), playDataProvider(), moduleStylePacDataProvider(), ilDataProvider(), ilService());
    }

    @Override
    public ChannelDataRepository getRadioChannelRepository() {
      return channelDataRepositoryProvider.get();
    }

    @Override
    public MediaUserInformationRepository getMediaUserInformationRepository() {
      return mediaUserInformationRepositoryProvider.get();
    }

    @Override
    public UserDataRepository getUserDataRepository() {
      // New on every call, but the SubscriptionRepository inside is the singleton and the DAOs all
      // come from the single PlayDataBase, so data seen through different instances stays the
      // same.
      return new UserDataRepository(subscriptionRepositoryProvider.get(), playListDAO(), favoriteDAO(), userHistoryDAO(), userNotificationDAO());
    }

    @Override
    public DownloadRepository getDownloadRepository() {
      return downloadRepositoryProvider.get();
    }

    @Override
    public Tracker getTracker() {
      return provideTrackerProvider.get();
    }

    @Override
    public Player getPlayer() {
      return playerProvider.get();
    }

    @Override
    public ObservableBoolean getNotificationEnabled() {
      return provideNotificationEnabledProvider.get();
    }

    /**
     * Dispatcher for the 24 singleton bindings (ids 0 to 23); each case either calls a module
     * factory or a constructor, and its arguments come from other providers or helper methods of
     * singletonCImpl.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // ch.srg.srgplayer.common.analytics.Tracker 
          // Example of the chain on the first get(): analyticsConfig() loads PlaySRGConfig (cases
          // 1, 2, 3), playDataProvider() loads the letterbox dependencies (case 5) and database
          // (case 7) through getUserDataRepository(), and remoteUserIdProvider() adds the context.
          return (T) AnalyticsModule_ProvideTrackerFactory.provideTracker(singletonCImpl.analyticsModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.analyticsConfig(), AnalyticsModule_ProvideTagCommanderAnalyticsConfigFactory.provideTagCommanderAnalyticsConfig(singletonCImpl.analyticsModule), AnalyticsModule_ProvideMediaHitFactory.provideMediaHit(singletonCImpl.analyticsModule, singletonCImpl.playDataProvider()), singletonCImpl.remoteUserIdProvider(), singletonCImpl.getPlayPreferences());

          case 1: // ch.srg.srgplayer.common.utils.config.PlaySRGConfig 
          // The remote config must exist before this config; buConfig() and ilHost() are computed
          // fresh as constructor arguments.
          return (T) new PlaySRGConfig(singletonCImpl.providerRemoteConfigProvider.get(), singletonCImpl.buConfig(), singletonCImpl.ilHost());

          case 2: // com.google.firebase.remoteconfig.FirebaseRemoteConfig 
          return (T) ConfigModule_ProviderRemoteConfigFactory.providerRemoteConfig(singletonCImpl.configModule, singletonCImpl.providerFireBaseAppProvider.get());

          case 3: // com.google.firebase.FirebaseApp 
          return (T) ConfigModule_ProviderFireBaseAppFactory.providerFireBaseApp(singletonCImpl.configModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // ch.srg.dataProvider.integrationlayer.legacy.LegacyIlDataProviderRemote 
          return (T) LetterboxModule_ProvideLegacyIlDataProviderRemoteFactory.provideLegacyIlDataProviderRemote(singletonCImpl.letterboxModule, singletonCImpl.providerLetterboxDependenciesProvider.get());

          case 5: // ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies 
          // Uses ilHost(), so the host chosen from the context fixes which integration layer all
          // letterbox-derived services use for the life of the graph.
          return (T) LetterboxModule_ProviderLetterboxDependenciesFactory.providerLetterboxDependencies(singletonCImpl.letterboxModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.ilHost());

          case 6: // ch.srg.srgplayer.common.dataprovider.userdata.DownloadRepository 
          // Takes a MediaDownloadDAO from the shared database, so the first DownloadRepository
          // request also creates the database.
          return (T) new DownloadRepository(singletonCImpl.mediaDownloadDAO(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7: // ch.srg.srgplayer.common.db.PlayDataBase 
          return (T) DatabaseModule_ProvideDataBaseFactory.provideDataBase(singletonCImpl.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 8: // ch.srg.srgplayer.common.dataprovider.SubscriptionRepository 
          // Depends on case 9, the subscription flag, not case 11, the notification flag.
          return (T) new SubscriptionRepository(singletonCImpl.playSRGConfigProvider.get(), singletonCImpl.provideSubscriptionPossibleProvider.get());

          case 9: // androidx.databinding.ObservableBoolean 
          return (T) ConfigModule_ProvideSubscriptionPossibleFactory.provideSubscriptionPossible(singletonCImpl.configModule);

          case 10: // ch.srg.dataProvider.integrationlayer.legacy.requests.LegacyIlDataProvider 
          return (T) LetterboxModule_ProvideLegacyIlDataProviderFactory.provideLegacyIlDataProvider(singletonCImpl.letterboxModule, singletonCImpl.providerLetterboxDependenciesProvider.get());

          case 11: // androidx.databinding.ObservableBoolean 
          return (T) ConfigModule_ProvideNotificationEnabledFactory.provideNotificationEnabled(singletonCImpl.configModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 12: // ch.srg.srgplayer.common.model.Player 
          // The Player is shared; its PlayDataProvider is built once here and kept with it.
          return (T) new Player(singletonCImpl.providerLetterboxDependenciesProvider.get(), singletonCImpl.playDataProvider(), singletonCImpl.getPlayPreferences());

          case 13: // okhttp3.OkHttpClient 
          return (T) MiddlewareModule_ProviderOkHttpClientMiddlewareFactory.providerOkHttpClientMiddleware(singletonCImpl.middlewareModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 14: // ch.srg.srgmediaplayer.service.LetterboxUserInteractionManager 
          return (T) LetterboxModule_ProviderUserInteractionFactory.providerUserInteraction(singletonCImpl.letterboxModule, singletonCImpl.providerLetterboxDependenciesProvider.get());

          case 15: // ch.srg.srgplayer.common.analytics.userconsent.ConsentManager 
          return (T) ConsentManagerMobileModule_ProvideConsentManagerFactory.provideConsentManager(singletonCImpl.consentManagerMobileModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideTrackerProvider.get());

          case 16: // ch.srg.srgplayer.common.dataprovider.ChannelDataRepository 
          return (T) new ChannelDataRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.ilDataProvider(), singletonCImpl.playSRGConfigProvider.get(), singletonCImpl.getVendor());

          case 17: // ch.srg.srgplayer.common.dataprovider.userdata.MediaUserInformationRepository 
          // Needs the Player singleton, so requesting this repository first creates the Player if
          // it does not exist yet.
          return (T) new MediaUserInformationRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.userHistoryDAO(), singletonCImpl.userDAO(), singletonCImpl.playerProvider.get());

          case 18: // ch.srg.srgplayer.applink.AppLinkDispatcher 
          return (T) new AppLinkDispatcher(singletonCImpl.playSRGConfigProvider.get(), singletonCImpl.ilHost(), singletonCImpl.middlewareDataSource());

          case 19: // ch.srg.srgplayer.data.onboarding.PlayOnboarding 
          return (T) new PlayOnboarding(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.getVendor());

          case 20: // ch.srg.srgplayer.common.db.dao.ChannelDAO 
          return (T) DatabaseModule_ProviderChannelDAOFactory.providerChannelDAO(singletonCImpl.databaseModule, singletonCImpl.provideDataBaseProvider.get());

          case 21: // ch.srg.srgplayer.common.dataprovider.IlSuspendService 
          // Depends on the URL factory singleton (case 22), whose id is higher, so get() ordering
          // matters only through providers, not through ids.
          return (T) LetterboxModule_ProviderIlSuspendServiceFactory.providerIlSuspendService(singletonCImpl.letterboxModule, singletonCImpl.provideUrlFactoryProvider.get(), singletonCImpl.ilGsonGson(), singletonCImpl.okHttpClientBuilder());

          case 22: // ch.srg.dataProvider.integrationlayer.SRGUrlFactory 
          return (T) LetterboxModule_ProvideUrlFactoryFactory.provideUrlFactory(singletonCImpl.letterboxModule, singletonCImpl.providerLetterboxDependenciesProvider.get());

          case 23: // ch.srg.srgplayer.common.dataprovider.statusMessage.StatusRepositoryImpl 
          // Reached only through bindStatusRepositoryProvider, which caches the result.
          return (T) new StatusRepositoryImpl(singletonCImpl.buConfig(), singletonCImpl.statusMessageService());

          // Reached only if an id outside 0 to 23 was assigned in initialize().
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-fragment component; it holds no bindings of its own, builds a few adapters, and otherwise
   * injects fragments from singleton providers.
   */
  private static final class FragmentCImpl extends PlayMobileApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Each call makes a new adapter around the shared PlayOnboarding, which is the same instance
     * SettingsFragment receives.
     */
    private OnboardingAdapter onboardingAdapter() {
      return new OnboardingAdapter(singletonCImpl.playOnboardingProvider.get());
    }

    /**
     * Same construction as the view-model component's helper: application context plus a fresh
     * UserDataRepository.
     */
    private UserNotificationUtils userNotificationUtils() {
      return new UserNotificationUtils(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.getUserDataRepository());
    }

    /**
     * New adapter per call over the shared ChannelDataRepository, so the adapter and the
     * fragment's own repository field see one repository.
     */
    private RadioChannelAdapter radioChannelAdapter() {
      return new RadioChannelAdapter(singletonCImpl.channelDataRepositoryProvider.get());
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectGeneralInformationFragment(GeneralInformationFragment generalInformationFragment) {
    }

    @Override
    public void injectShareDialogFragment(ShareDialogFragment shareDialogFragment) {
      injectShareDialogFragment2(shareDialogFragment);
    }

    @Override
    public void injectPlayFragment(PlayFragment playFragment) {
      injectPlayFragment2(playFragment);
    }

    @Override
    public void injectFeatureListFragment(FeatureListFragment featureListFragment) {
      injectFeatureListFragment2(featureListFragment);
    }

    @Override
    public void injectAudioHomeFragment(AudioHomeFragment audioHomeFragment) {
      injectAudioHomeFragment2(audioHomeFragment);
    }

    @Override
    public void injectVideoHomeFragment(VideoHomeFragment videoHomeFragment) {
      injectVideoHomeFragment2(videoHomeFragment);
    }

    @Override
    public void injectPlayerOverlayFragment(PlayerOverlayFragment playerOverlayFragment) {
      injectPlayerOverlayFragment2(playerOverlayFragment);
    }

    @Override
    public void injectLiveMetaDataFragment(LiveMetaDataFragment liveMetaDataFragment) {
      injectLiveMetaDataFragment2(liveMetaDataFragment);
    }

    @Override
    public void injectProfileHomeFragment(ProfileHomeFragment profileHomeFragment) {
      injectProfileHomeFragment2(profileHomeFragment);
    }

    @Override
    public void injectUserNotificationFragment(UserNotificationFragment userNotificationFragment) {
      injectUserNotificationFragment2(userNotificationFragment);
    }

    @Override
    public void injectUserProfileHomeFragment(UserProfileHomeFragment userProfileHomeFragment) {
      injectUserProfileHomeFragment2(userProfileHomeFragment);
    }

    @Override
    public void injectGridTvGuideFragment(GridTvGuideFragment gridTvGuideFragment) {
    }

    @Override
    public void injectSearchFilterDialogFragment(SearchFilterDialogFragment searchFilterDialogFragment) {
      injectSearchFilterDialogFragment2(searchFilterDialogFragment);
    }

    @Override
    public void injectBaseSearchedResultFragment(BaseSearchedResultFragment baseSearchedResultFragment) {
      injectBaseSearchedResultFragment2(baseSearchedResultFragment);
    }

    @Override
    public void injectMostSearchedShowFragment(MostSearchedShowFragment mostSearchedShowFragment) {
      injectMostSearchedShowFragment2(mostSearchedShowFragment);
    }

    @Override
    public void injectSearchResultFragment(SearchResultFragment searchResultFragment) {
      injectSearchResultFragment2(searchResultFragment);
    }

    @Override
    public void injectShowAccessFragment(ShowAccessFragment showAccessFragment) {
      injectShowAccessFragment2(showAccessFragment);
    }

    @Override
    public void injectFilteredWatchLaterFragment(FilteredWatchLaterFragment filteredWatchLaterFragment) {
      injectFilteredWatchLaterFragment2(filteredWatchLaterFragment);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    @Override
    public void injectProgramGuidePageFragment(ProgramGuidePageFragment programGuidePageFragment) {
    }

    @Override
    public void injectTvGuideFragment(TvGuideFragment tvGuideFragment) {
      injectTvGuideFragment2(tvGuideFragment);
    }

    @Override
    public void injectListProgramGuideFragment(ListProgramGuideFragment listProgramGuideFragment) {
      injectListProgramGuideFragment2(listProgramGuideFragment);
    }

    /**
     * Not injected through PlayFragment_MembersInjector, so this fragment receives only its own
     * config, Tracker and Player fields.
     */
    private ShareDialogFragment injectShareDialogFragment2(ShareDialogFragment instance) {
      ShareDialogFragment_MembersInjector.injectConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      ShareDialogFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      ShareDialogFragment_MembersInjector.injectPlayer(instance, singletonCImpl.playerProvider.get());
      return instance;
    }

    /**
     * Base injection shared by PlayFragment subclasses: Tracker, config and preferences. Each
     * subclass method below repeats these three lines before its own fields.
     */
    private PlayFragment injectPlayFragment2(PlayFragment instance) {
      PlayFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PlayFragment_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PlayFragment_MembersInjector.injectUserPreferences(instance, singletonCImpl.getPlayPreferences());
      return instance;
    }

    private FeatureListFragment injectFeatureListFragment2(FeatureListFragment instance) {
      PlayFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PlayFragment_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PlayFragment_MembersInjector.injectUserPreferences(instance, singletonCImpl.getPlayPreferences());
      // The adapter is created per injection and wraps the shared PlayOnboarding.
      FeatureListFragment_MembersInjector.injectAdapter(instance, onboardingAdapter());
      return instance;
    }

    private AudioHomeFragment injectAudioHomeFragment2(AudioHomeFragment instance) {
      PlayFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PlayFragment_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PlayFragment_MembersInjector.injectUserPreferences(instance, singletonCImpl.getPlayPreferences());
      // Calls getPlayPreferences() a second time, so this field and the base userPreferences field
      // come from separate calls, not a shared scoped provider.
      AudioHomeFragment_MembersInjector.injectPlayPreferences(instance, singletonCImpl.getPlayPreferences());
      return instance;
    }

    private VideoHomeFragment injectVideoHomeFragment2(VideoHomeFragment instance) {
      PlayFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PlayFragment_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PlayFragment_MembersInjector.injectUserPreferences(instance, singletonCImpl.getPlayPreferences());
      return instance;
    }

    private PlayerOverlayFragment injectPlayerOverlayFragment2(PlayerOverlayFragment instance) {
      PlayFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PlayFragment_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PlayFragment_MembersInjector.injectUserPreferences(instance, singletonCImpl.getPlayPreferences());
      PlayerOverlayFragment_MembersInjector.injectPlayer(instance, singletonCImpl.playerProvider.get());
      return instance;
    }

    private LiveMetaDataFragment injectLiveMetaDataFragment2(LiveMetaDataFragment instance) {
      PlayFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PlayFragment_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PlayFragment_MembersInjector.injectUserPreferences(instance, singletonCImpl.getPlayPreferences());
      // Gets preferences and config again for its own fields; the config is the same memoized
      // object, the preferences come from a new call.
      LiveMetaDataFragment_MembersInjector.injectPlayPreferences(instance, singletonCImpl.getPlayPreferences());
      LiveMetaDataFragment_MembersInjector.injectConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      LiveMetaDataFragment_MembersInjector.injectPlayer(instance, singletonCImpl.playerProvider.get());
      return instance;
    }

    private ProfileHomeFragment injectProfileHomeFragment2(ProfileHomeFragment instance) {
      PlayFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PlayFragment_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PlayFragment_MembersInjector.injectUserPreferences(instance, singletonCImpl.getPlayPreferences());
      // A new RemotePlayIdentityManager per injection, separate from the one MainActivity holds.
      ProfileHomeFragment_MembersInjector.injectPlayIdentityManager(instance, singletonCImpl.remotePlayIdentityManager());
      ProfileHomeFragment_MembersInjector.injectSubscriptionRepository(instance, singletonCImpl.subscriptionRepositoryProvider.get());
      ProfileHomeFragment_MembersInjector.injectPlayPreferences(instance, singletonCImpl.getPlayPreferences());
      return instance;
    }

    private UserNotificationFragment injectUserNotificationFragment2(
        UserNotificationFragment instance) {
      PlayFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PlayFragment_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PlayFragment_MembersInjector.injectUserPreferences(instance, singletonCImpl.getPlayPreferences());
      UserNotificationFragment_MembersInjector.injectUserNotificationUtils(instance, userNotificationUtils());
      return instance;
    }

    private UserProfileHomeFragment injectUserProfileHomeFragment2(
        UserProfileHomeFragment instance) {
      PlayFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PlayFragment_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PlayFragment_MembersInjector.injectUserPreferences(instance, singletonCImpl.getPlayPreferences());
      UserProfileHomeFragment_MembersInjector.injectPlayIdentityManager(instance, singletonCImpl.remotePlayIdentityManager());
      // The DAO comes from the shared database, so the fragment reads the same user table the
      // synchronizers use.
      UserProfileHomeFragment_MembersInjector.injectUserDAO(instance, singletonCImpl.userDAO());
      return instance;
    }

    private SearchFilterDialogFragment injectSearchFilterDialogFragment2(
        SearchFilterDialogFragment instance) {
      SearchFilterDialogFragment_MembersInjector.injectConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      SearchFilterDialogFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      return instance;
    }

    private BaseSearchedResultFragment injectBaseSearchedResultFragment2(
        BaseSearchedResultFragment instance) {
      PlayFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PlayFragment_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PlayFragment_MembersInjector.injectUserPreferences(instance, singletonCImpl.getPlayPreferences());
      return instance;
    }

    private MostSearchedShowFragment injectMostSearchedShowFragment2(
        MostSearchedShowFragment instance) {
      PlayFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PlayFragment_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PlayFragment_MembersInjector.injectUserPreferences(instance, singletonCImpl.getPlayPreferences());
      return instance;
    }

    private SearchResultFragment injectSearchResultFragment2(SearchResultFragment instance) {
      PlayFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PlayFragment_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PlayFragment_MembersInjector.injectUserPreferences(instance, singletonCImpl.getPlayPreferences());
      return instance;
    }

    private ShowAccessFragment injectShowAccessFragment2(ShowAccessFragment instance) {
      PlayFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PlayFragment_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PlayFragment_MembersInjector.injectUserPreferences(instance, singletonCImpl.getPlayPreferences());
      ShowAccessFragment_MembersInjector.injectRadioChannelAdapter(instance, radioChannelAdapter());
      ShowAccessFragment_MembersInjector.injectPlayPreferences(instance, singletonCImpl.getPlayPreferences());
      ShowAccessFragment_MembersInjector.injectChannelDataRepository(instance, singletonCImpl.channelDataRepositoryProvider.get());
      return instance;
    }

    private FilteredWatchLaterFragment injectFilteredWatchLaterFragment2(
        FilteredWatchLaterFragment instance) {
      PlayFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PlayFragment_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PlayFragment_MembersInjector.injectUserPreferences(instance, singletonCImpl.getPlayPreferences());
      return instance;
    }

    /**
     * Sets thirteen fields without the PlayFragment base fields; several (UserDataRepository,
     * MiddlewareDataSource, RemotePlayIdentityManager, Vendor, IlHost) are built fresh for this
     * one injection.
     */
    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      SettingsFragment_MembersInjector.injectLegacyIlDataProvider(instance, singletonCImpl.provideLegacyIlDataProvider.get());
      SettingsFragment_MembersInjector.injectConsentManager(instance, singletonCImpl.provideConsentManagerProvider.get());
      SettingsFragment_MembersInjector.injectPlayOnboarding(instance, singletonCImpl.playOnboardingProvider.get());
      SettingsFragment_MembersInjector.injectVendor(instance, singletonCImpl.getVendor());
      SettingsFragment_MembersInjector.injectIlHost(instance, singletonCImpl.ilHost());
      SettingsFragment_MembersInjector.injectUserDataRepository(instance, singletonCImpl.getUserDataRepository());
      SettingsFragment_MembersInjector.injectSubscriptionRepository(instance, singletonCImpl.subscriptionRepositoryProvider.get());
      SettingsFragment_MembersInjector.injectChannelDataRepository(instance, singletonCImpl.channelDataRepositoryProvider.get());
      SettingsFragment_MembersInjector.injectMiddlewareDataSource(instance, singletonCImpl.middlewareDataSource());
      SettingsFragment_MembersInjector.injectUserDAO(instance, singletonCImpl.userDAO());
      SettingsFragment_MembersInjector.injectPlayPreferences(instance, singletonCImpl.getPlayPreferences());
      SettingsFragment_MembersInjector.injectPlayIdentityManager(instance, singletonCImpl.remotePlayIdentityManager());
      return instance;
    }

    private TvGuideFragment injectTvGuideFragment2(TvGuideFragment instance) {
      PlayFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PlayFragment_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PlayFragment_MembersInjector.injectUserPreferences(instance, singletonCImpl.getPlayPreferences());
      return instance;
    }

    private ListProgramGuideFragment injectListProgramGuideFragment2(
        ListProgramGuideFragment instance) {
      PlayFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PlayFragment_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PlayFragment_MembersInjector.injectUserPreferences(instance, singletonCImpl.getPlayPreferences());
      return instance;
    }
  }

  /**
   * Per-activity component; it creates view-model factories and the fragment and view builders,
   * and owns the DisplayModule used for display metrics.
   */
  private static final class ActivityCImpl extends PlayMobileApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private final DisplayModule displayModule;

    private final Activity activity;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, DisplayModule displayModuleParam,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.displayModule = displayModuleParam;
      this.activity = activityParam;


    }

    /**
     * New per injection, combining the application context with the shared config and a fresh
     * preferences request.
     */
    private InAppReview inAppReview() {
      return new InAppReview(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.playSRGConfigProvider.get(), singletonCImpl.getPlayPreferences());
    }

    private InAppUpdate inAppUpdate() {
      return new InAppUpdate(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.playSRGConfigProvider.get());
    }

    /**
     * Computed from this component's activity on each call, so views always get metrics of the
     * activity they belong to.
     */
    private DisplayMetrics displayMetrics() {
      return DisplayModule_ProvideDisplayMetricsFactory.provideDisplayMetrics(displayModule, activity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // A new ViewModelCBuilder is passed each time, and the factory uses getViewModelKeys() to
      // decide which classes this graph can create.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Contains the same 35 class names as ViewModelCImpl.getHiltViewModelMap(); each value comes
      // from the view model's key module, and a class missing here would not be created through
      // this factory.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(35).put("ch.srg.srgplayer.view.home.audio.AudioHomeViewModel", AudioHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("ch.srg.srgplayer.view.profile.download.DownloadViewModel", DownloadViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("ch.srg.srgplayer.view.profile.favorite.FavoriteViewModel", FavoriteViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("ch.srg.srgplayer.view.section.watchlater.FilteredWatchLaterViewModel", FilteredWatchLaterViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("ch.srg.srgplayer.common.view.tvguide.grid.GridTvGuideViewModel", GridTvGuideViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("ch.srg.srgplayer.view.tvguide.list.ListProgramGuideViewModel", ListProgramGuideViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("ch.srg.srgplayer.common.viewmodel.LiveHomeViewModel", LiveHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel", LiveMetaDataViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("ch.srg.srgplayer.common.viewmodel.MainViewModel", MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("ch.srg.srgplayer.view.shows.bydate.MediaByDateViewModel", MediaByDateViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("ch.srg.srgplayer.view.section.media.MediaSectionOverViewModel", MediaSectionOverViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("ch.srg.srgplayer.common.view.search.MostSearchedShowViewModel", MostSearchedShowViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("ch.srg.srgplayer.view.player.metadata.nodata.NoMetaDataViewModel", NoMetaDataViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("ch.srg.srgplayer.view.player.metadata.ondemand.OnDemandMetaDataViewModel", OnDemandMetaDataViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("ch.srg.srgplayer.view.feature.pages.OnboardingViewModel", OnboardingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("ch.srg.srgplayer.view.player.PlayerOverlayViewModel", PlayerOverlayViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("ch.srg.srgplayer.view.profile.ProfileHomeViewModel", ProfileHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("ch.srg.srgplayer.common.view.tvguide.ProgramGuideHeaderViewModel", ProgramGuideHeaderViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("ch.srg.srgplayer.view.tvguide.list.ProgramGuidePageViewModel", ProgramGuidePageViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("ch.srg.srgplayer.common.viewmodel.letterbox.SRGLetterboxControllerViewModel", SRGLetterboxControllerViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("ch.srg.srgplayer.view.home.search.SearchHomeViewModel", SearchHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("ch.srg.srgplayer.common.view.search.SearchQueryParamViewModel", SearchQueryParamViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("ch.srg.srgplayer.view.search.result.SearchResultViewModel", SearchResultViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("ch.srg.srgplayer.view.section.SectionOverviewLoaderViewModel", SectionOverviewLoaderViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("ch.srg.srgplayer.common.viewmodel.ShowAtoZViewModel", ShowAtoZViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("ch.srg.srgplayer.common.viewmodel.ShowDetailViewModel", ShowDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("ch.srg.srgplayer.view.section.show.ShowSectionOverviewViewModel", ShowSectionOverviewViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("ch.srg.srgplayer.view.section.show.teaser.ShowTeaserSectionOverviewViewModel", ShowTeaserSectionOverviewViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("ch.srg.srgplayer.view.section.topic.TopicSectionOverViewModel", TopicSectionOverViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("ch.srg.srgplayer.common.viewmodel.TopicViewModel", TopicViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel", TvGuideViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("ch.srg.srgplayer.view.profile.history.UserHistoryViewModel", UserHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("ch.srg.srgplayer.view.profile.notification.UserNotificationViewModel", UserNotificationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("ch.srg.srgplayer.common.viewmodel.VideoHomeViewModel", VideoHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("ch.srg.srgplayer.view.profile.watchlater.WatchLaterViewModel", WatchLaterViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Builds view-model components under this activity's retained component, not under the
      // activity itself.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each fragment component gets this activity and its retained component, so fragments inside
      // one activity share their activity-level parents.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * Sets ten fields; AppLinkDispatcher, ConsentManager, Tracker, Player and the user interaction
     * manager are singletons, while InAppReview, InAppUpdate and RemotePlayIdentityManager are new
     * per injection.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectInAppReview(instance, inAppReview());
      MainActivity_MembersInjector.injectInAppUpdate(instance, inAppUpdate());
      MainActivity_MembersInjector.injectPlayPreferences(instance, singletonCImpl.getPlayPreferences());
      MainActivity_MembersInjector.injectMediaUserInformationRepository(instance, singletonCImpl.mediaUserInformationRepositoryProvider.get());
      MainActivity_MembersInjector.injectPlayIdentityManager(instance, singletonCImpl.remotePlayIdentityManager());
      MainActivity_MembersInjector.injectPlayer(instance, singletonCImpl.playerProvider.get());
      MainActivity_MembersInjector.injectAppLinkDispatcher(instance, singletonCImpl.appLinkDispatcherProvider.get());
      MainActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.provideConsentManagerProvider.get());
      MainActivity_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      MainActivity_MembersInjector.injectUserInteractionManager(instance, singletonCImpl.providerUserInteractionProvider.get());
      return instance;
    }
  }

  /**
   * Component that outlives activity recreation; it supplies the lifecycle object and creates
   * activity components.
   */
  private static final class ActivityRetainedCImpl extends PlayMobileApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    /**
     * The lifecycle provider is DoubleCheck-wrapped, so each retained component keeps one
     * ActivityRetainedLifecycle for its whole life.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Every activity component built here shares this retained component and thus its lifecycle
      // object.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Dispatcher with a single binding, id 0; any other id throws AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The lifecycle object is created by the Hilt lifecycle module with no arguments from
          // this graph.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
