/*
 * Wires the TV application's object graph. A root component is built once from the application
 * context and hands out shared services. Child components for activity-retained scope, activities,
 * fragments, views, view models and services are built from it, and each keeps references back to
 * its parents. Shared services are created lazily on first request by id-switched providers
 * wrapped in DoubleCheck, so each exists once per root component. Data providers, repositories and
 * other helpers without that wrapper are rebuilt on every call. The application, activities,
 * fragments and the media browser service receive their fields through per-type inject methods.
 * View models come from a map of providers keyed by class name, which the activity component hands
 * to the view model factory.
 */
package ch.srg.srgplayer.tv;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import ch.srg.analytics.AnalyticsConfig;
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor;
import ch.srg.dataProvider.integrationlayer.request.IlHost;
import ch.srg.dataProvider.integrationlayer.request.IlService;
import ch.srg.dataProvider.integrationlayer.request.IlStatisticService;
import ch.srg.dataProvider.integrationlayer.request.SearchProvider;
import ch.srg.dataProvider.integrationlayer.request.parameters.Bu;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;
import ch.srg.srgmediaplayer.service.LetterboxUserInteractionManager;
import ch.srg.srgplayer.common.BasePlayApplication_MembersInjector;
import ch.srg.srgplayer.common.analytics.PlayMediaHit;
import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.analytics.userconsent.ConsentManager;
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository;
import ch.srg.srgplayer.common.dataprovider.IlDataProvider;
import ch.srg.srgplayer.common.dataprovider.PlayDataProvider;
import ch.srg.srgplayer.common.dataprovider.SubscriptionRepository;
import ch.srg.srgplayer.common.dataprovider.TopicRepository;
import ch.srg.srgplayer.common.dataprovider.middleware.MiddlewareDataSource;
import ch.srg.srgplayer.common.dataprovider.middleware.MiddlewareService;
import ch.srg.srgplayer.common.dataprovider.pac.ModuleStylePacDataProvider;
import ch.srg.srgplayer.common.dataprovider.pac.PlayPacRepository;
import ch.srg.srgplayer.common.dataprovider.paging.PagingDataSourceProvider;
import ch.srg.srgplayer.common.dataprovider.programGuide.DataBaseChannelDataSource;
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
import ch.srg.srgplayer.common.offline.identity.OfflinePlayIdentityManager;
import ch.srg.srgplayer.common.offline.identity.OfflineUserIdProvider;
import ch.srg.srgplayer.common.offline.synchronization.OfflinePeriodicUpdater;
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
import ch.srg.srgplayer.common.utils.dagger.module.LetterboxModule_ProvideIlServiceFactory;
import ch.srg.srgplayer.common.utils.dagger.module.LetterboxModule_ProvideIlStatisticServiceFactory;
import ch.srg.srgplayer.common.utils.dagger.module.LetterboxModule_ProvideSearchProviderFactory;
import ch.srg.srgplayer.common.utils.dagger.module.LetterboxModule_ProviderLetterboxDependenciesFactory;
import ch.srg.srgplayer.common.utils.dagger.module.LetterboxModule_ProviderOkHttpFactory;
import ch.srg.srgplayer.common.utils.dagger.module.LetterboxModule_ProviderUserInteractionFactory;
import ch.srg.srgplayer.common.utils.dagger.module.MiddlewareModule;
import ch.srg.srgplayer.common.utils.dagger.module.MiddlewareModule_ProvideMiddlewareServiceFactory;
import ch.srg.srgplayer.common.utils.dagger.module.MiddlewareModule_ProviderOkHttpClientMiddlewareFactory;
import ch.srg.srgplayer.common.utils.dagger.module.StatusServiceModule_Companion_ProviderStatusMessageServiceFactory;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;
import ch.srg.srgplayer.common.view.search.MostSearchedShowViewModel;
import ch.srg.srgplayer.common.view.search.MostSearchedShowViewModel_HiltModules;
import ch.srg.srgplayer.common.view.search.SearchQueryParamViewModel;
import ch.srg.srgplayer.common.view.search.SearchQueryParamViewModel_HiltModules;
import ch.srg.srgplayer.common.view.tvguide.ProgramGuideHeaderViewModel;
import ch.srg.srgplayer.common.view.tvguide.ProgramGuideHeaderViewModel_HiltModules;
import ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel;
import ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel_HiltModules;
import ch.srg.srgplayer.common.view.tvguide.grid.GridTvGuideFragment;
import ch.srg.srgplayer.common.view.tvguide.grid.GridTvGuideViewModel;
import ch.srg.srgplayer.common.view.tvguide.grid.GridTvGuideViewModel_HiltModules;
import ch.srg.srgplayer.common.viewmodel.LiveHomeViewModel;
import ch.srg.srgplayer.common.viewmodel.LiveHomeViewModel_HiltModules;
import ch.srg.srgplayer.common.viewmodel.MainViewModel;
import ch.srg.srgplayer.common.viewmodel.MainViewModel_HiltModules;
import ch.srg.srgplayer.common.viewmodel.MicroPageViewModel;
import ch.srg.srgplayer.common.viewmodel.MicroPageViewModel_HiltModules;
import ch.srg.srgplayer.common.viewmodel.ShowAtoZViewModel;
import ch.srg.srgplayer.common.viewmodel.ShowAtoZViewModel_HiltModules;
import ch.srg.srgplayer.common.viewmodel.TopicViewModel;
import ch.srg.srgplayer.common.viewmodel.TopicViewModel_HiltModules;
import ch.srg.srgplayer.common.viewmodel.VideoHomeViewModel;
import ch.srg.srgplayer.common.viewmodel.VideoHomeViewModel_HiltModules;
import ch.srg.srgplayer.common.viewmodel.letterbox.SRGLetterboxControllerViewModel;
import ch.srg.srgplayer.common.viewmodel.letterbox.SRGLetterboxControllerViewModel_HiltModules;
import ch.srg.srgplayer.tv.ui.home.MainHomeFragment;
import ch.srg.srgplayer.tv.ui.live.LiveHomeFragment;
import ch.srg.srgplayer.tv.ui.media.details.MediaDetailsFragment;
import ch.srg.srgplayer.tv.ui.media.details.MediaDetailsFragment_MembersInjector;
import ch.srg.srgplayer.tv.ui.media.details.MediaDetailsViewModel;
import ch.srg.srgplayer.tv.ui.media.details.MediaDetailsViewModel_HiltModules;
import ch.srg.srgplayer.tv.ui.overview.BaseGridOverviewFragment;
import ch.srg.srgplayer.tv.ui.overview.BaseGridOverviewFragment_MembersInjector;
import ch.srg.srgplayer.tv.ui.overview.favorites.FavoritesOverviewFragment;
import ch.srg.srgplayer.tv.ui.overview.favorites.FavoritesOverviewViewModel;
import ch.srg.srgplayer.tv.ui.overview.favorites.FavoritesOverviewViewModel_HiltModules;
import ch.srg.srgplayer.tv.ui.overview.favorites.LatestFromFavoritesOverviewFragment;
import ch.srg.srgplayer.tv.ui.overview.favorites.LatestFromFavoritesOverviewViewModel;
import ch.srg.srgplayer.tv.ui.overview.favorites.LatestFromFavoritesOverviewViewModel_HiltModules;
import ch.srg.srgplayer.tv.ui.overview.history.HistoryOverviewFragment;
import ch.srg.srgplayer.tv.ui.overview.history.HistoryOverviewViewModel;
import ch.srg.srgplayer.tv.ui.overview.history.HistoryOverviewViewModel_HiltModules;
import ch.srg.srgplayer.tv.ui.overview.section.SectionOverviewFragment;
import ch.srg.srgplayer.tv.ui.overview.section.SectionOverviewViewModel;
import ch.srg.srgplayer.tv.ui.overview.section.SectionOverviewViewModel_HiltModules;
import ch.srg.srgplayer.tv.ui.overview.watchlater.WatchLaterOverviewFragment;
import ch.srg.srgplayer.tv.ui.overview.watchlater.WatchLaterOverviewViewModel;
import ch.srg.srgplayer.tv.ui.overview.watchlater.WatchLaterOverviewViewModel_HiltModules;
import ch.srg.srgplayer.tv.ui.pac.PacPageFragment;
import ch.srg.srgplayer.tv.ui.pac.PacPageFragment_MembersInjector;
import ch.srg.srgplayer.tv.ui.player.PlayerActivity;
import ch.srg.srgplayer.tv.ui.player.PlayerActivity_MembersInjector;
import ch.srg.srgplayer.tv.ui.profile.ProfileHomeFragment;
import ch.srg.srgplayer.tv.ui.profile.ProfileHomeFragment_MembersInjector;
import ch.srg.srgplayer.tv.ui.profile.SupportInformationFragment;
import ch.srg.srgplayer.tv.ui.profile.SupportInformationFragment_MembersInjector;
import ch.srg.srgplayer.tv.ui.search.SearchHomeFragment;
import ch.srg.srgplayer.tv.ui.search.SearchHomeFragment_MembersInjector;
import ch.srg.srgplayer.tv.ui.search.SearchViewModel;
import ch.srg.srgplayer.tv.ui.search.SearchViewModel_HiltModules;
import ch.srg.srgplayer.tv.ui.shows.ShowAzHomeTvFragment;
import ch.srg.srgplayer.tv.ui.shows.ShowAzHomeTvFragment_MembersInjector;
import ch.srg.srgplayer.tv.ui.shows.details.ShowDetailTvFragment;
import ch.srg.srgplayer.tv.ui.shows.details.ShowDetailTvFragment_MembersInjector;
import ch.srg.srgplayer.tv.ui.shows.details.ShowDetailTvViewModel;
import ch.srg.srgplayer.tv.ui.shows.details.ShowDetailTvViewModel_HiltModules;
import ch.srg.srgplayer.tv.ui.tvguide.TvGuideHomeFragment;
import ch.srg.srgplayer.tv.ui.tvguide.TvGuideHomeFragment_MembersInjector;
import ch.srg.srgplayer.tv.utils.TvNavigationHelper;
import ch.srg.srgplayer.tv.utils.dagger.ConsentManagerTvModule;
import ch.srg.srgplayer.tv.utils.dagger.ConsentManagerTvModule_ProvideConsentManagerFactory;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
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
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

/**
 * Only builder() is public, and the private constructor keeps this outer class from being
 * instantiated; every component and builder is a private nested class reached through it.
 */
public final class DaggerPlayTvApplication_HiltComponents_SingletonC {
  private DaggerPlayTvApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new builder on each call. Two builders that are each built give two independent
   * graphs, each with its own set of singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances for the root component. Each setter rejects null through
   * checkNotNull and returns the builder for chaining. Calling a setter twice keeps the last
   * module given.
   */
  public static final class Builder {
    /**
     * Module fields stay null until their setter is called. build() replaces each null one with a
     * new default instance, except applicationContextModule.
     */
    private AnalyticsModule analyticsModule;

    /**
     * The one module with no default. The Context and Application bindings that almost every
     * service needs are read from it, and build() throws while it is still null.
     */
    private ApplicationContextModule applicationContextModule;

    private ConfigModule configModule;

    private ConsentManagerTvModule consentManagerTvModule;

    private DatabaseModule databaseModule;

    private LetterboxModule letterboxModule;

    private MiddlewareModule middlewareModule;

    private Builder() {
    }

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder configModule(ConfigModule configModule) {
      this.configModule = Preconditions.checkNotNull(configModule);
      return this;
    }

    public Builder consentManagerTvModule(ConsentManagerTvModule consentManagerTvModule) {
      this.consentManagerTvModule = Preconditions.checkNotNull(consentManagerTvModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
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
     * Fills in default modules, checks the required context module, then constructs the root
     * component. The root's constructor only sets up lazy providers, so no service, database or
     * network client exists yet when this returns.
     */
    public PlayTvApplication_HiltComponents.SingletonC build() {
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      // checkBuilderRequirement throws IllegalStateException naming ApplicationContextModule when
      // applicationContextModule(...) was never called. The other modules are created here with
      // new when absent, so they are optional.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (configModule == null) {
        this.configModule = new ConfigModule();
      }
      if (consentManagerTvModule == null) {
        this.consentManagerTvModule = new ConsentManagerTvModule();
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
      // The argument order must match SingletonCImpl's constructor, which differs from the order
      // the root later stores them in. All seven modules are non-null at this point.
      return new SingletonCImpl(analyticsModule, applicationContextModule, configModule, consentManagerTvModule, databaseModule, letterboxModule, middlewareModule);
    }
  }

  /**
   * Builds the activity-retained child of a given root component. A SavedStateHandleHolder must be
   * supplied before build().
   */
  private static final class ActivityRetainedCBuilder implements PlayTvApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder is rejected here rather than at build(), so the error points at the caller
      // that passed it.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public PlayTvApplication_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException if savedStateHandleHolder(...) was never called.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Builds one activity component beneath a given retained component and root. The activity must
   * be set before build().
   */
  private static final class ActivityCBuilder implements PlayTvApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Set only through activity(); build() refuses to proceed while it is still null.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public PlayTvApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity(...) was not called; the new component keeps both
      // parent references passed in at construction.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builds one fragment component beneath an activity component. It carries all three ancestors so
   * that the fragment component can reach any of their bindings.
   */
  private static final class FragmentCBuilder implements PlayTvApplication_HiltComponents.FragmentC.Builder {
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
    public PlayTvApplication_HiltComponents.FragmentC build() {
      // Throws IllegalStateException if fragment(...) was not called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds a component for a view that belongs to a fragment. It keeps the full chain of four
   * ancestors, from the root down to the fragment component.
   */
  private static final class ViewWithFragmentCBuilder implements PlayTvApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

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
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PlayTvApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException if view(...) was not called before build().
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds a component for a view attached directly to an activity. No fragment component sits in
   * its chain, unlike ViewWithFragmentCBuilder.
   */
  private static final class ViewCBuilder implements PlayTvApplication_HiltComponents.ViewC.Builder {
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
    public PlayTvApplication_HiltComponents.ViewC build() {
      // Throws IllegalStateException if view(...) was not called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builds one view model component. Its parents are only the retained component and the root, so
   * a view model built here cannot be given activity, fragment or view objects.
   */
  private static final class ViewModelCBuilder implements PlayTvApplication_HiltComponents.ViewModelC.Builder {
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
      // The handle is stored as given, and every view model that this component builds receives
      // this same SavedStateHandle.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public PlayTvApplication_HiltComponents.ViewModelC build() {
      // Both requirements are checked in turn. A missing SavedStateHandle is reported before a
      // missing ViewModelLifecycle, even when both are absent.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builds a service component directly under the root. Services skip the retained and activity
   * levels and reach only singleton bindings.
   */
  private static final class ServiceCBuilder implements PlayTvApplication_HiltComponents.ServiceC.Builder {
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
    public PlayTvApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // Throws IllegalStateException if service(...) was not called; the service itself is not
      // passed on to the component.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component for a view inside a fragment. It declares no bindings or inject methods of its own
   * here and only holds its four ancestors.
   */
  private static final class ViewWithFragmentCImpl extends PlayTvApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Component for a view attached to an activity. It declares no bindings of its own here and only
   * holds its three ancestors.
   */
  private static final class ViewCImpl extends PlayTvApplication_HiltComponents.ViewC {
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
   * One instance serves one view model creation request made through ViewModelCBuilder. Its twenty
   * providers combine the root's shared services with this component's SavedStateHandle. A few
   * helper objects are built fresh at this level.
   */
  private static final class ViewModelCImpl extends PlayTvApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Read directly by the switch cases in SwitchingProvider.get(). Any view model built from this
     * component gets exactly this handle.
     */
    private final SavedStateHandle savedStateHandle;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each provider field holds an unscoped SwitchingProvider with no DoubleCheck wrapper. Every
     * get() therefore constructs a new view model, and nothing in this class caches the result.
     */
    private Provider<FavoritesOverviewViewModel> favoritesOverviewViewModelProvider;

    private Provider<GridTvGuideViewModel> gridTvGuideViewModelProvider;

    private Provider<HistoryOverviewViewModel> historyOverviewViewModelProvider;

    private Provider<LatestFromFavoritesOverviewViewModel> latestFromFavoritesOverviewViewModelProvider;

    private Provider<LiveHomeViewModel> liveHomeViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MediaDetailsViewModel> mediaDetailsViewModelProvider;

    private Provider<MicroPageViewModel> microPageViewModelProvider;

    private Provider<MostSearchedShowViewModel> mostSearchedShowViewModelProvider;

    private Provider<ProgramGuideHeaderViewModel> programGuideHeaderViewModelProvider;

    private Provider<SRGLetterboxControllerViewModel> sRGLetterboxControllerViewModelProvider;

    private Provider<SearchQueryParamViewModel> searchQueryParamViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SectionOverviewViewModel> sectionOverviewViewModelProvider;

    private Provider<ShowAtoZViewModel> showAtoZViewModelProvider;

    private Provider<ShowDetailTvViewModel> showDetailTvViewModelProvider;

    private Provider<TopicViewModel> topicViewModelProvider;

    private Provider<TvGuideViewModel> tvGuideViewModelProvider;

    private Provider<VideoHomeViewModel> videoHomeViewModelProvider;

    private Provider<WatchLaterOverviewViewModel> watchLaterOverviewViewModelProvider;

    /**
     * savedStateHandle is stored before initialize runs. initialize only creates providers, so no
     * view model exists when the constructor returns.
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
     * Builds a new repository on each call from the shared PlaySRGConfig, a new database-backed
     * channel source over the shared ChannelDAO, and a new remote program source. Only case 1,
     * GridTvGuideViewModel, calls it.
     */
    private PlayProgramGuideRepositoryImpl playProgramGuideRepositoryImpl() {
      return new PlayProgramGuideRepositoryImpl(singletonCImpl.playSRGConfigProvider.get(), singletonCImpl.dataBaseChannelDataSource(), singletonCImpl.remoteProgramDataSource());
    }

    /**
     * A new PagingDataSourceProvider per call. It wraps the shared IlService and a new
     * SearchProvider, and cases 2, 15 and 19 each get their own.
     */
    private PagingDataSourceProvider pagingDataSourceProvider() {
      return new PagingDataSourceProvider(singletonCImpl.provideIlServiceProvider.get(), singletonCImpl.searchProvider());
    }

    /**
     * New per call. It takes a UserDAO from the shared database and a new OfflinePeriodicUpdater,
     * which in turn builds a new SubscriptionToFavoriteSynchronization over the shared
     * SubscriptionRepository.
     */
    private UserDataPeriodicSynchronizer userDataPeriodicSynchronizer() {
      return new UserDataPeriodicSynchronizer(singletonCImpl.userDAO(), singletonCImpl.offlinePeriodicUpdater());
    }

    /**
     * New per call. Because it calls getUserDataRepository(), it carries its own
     * UserDataRepository separate from any other one passed to the same view model.
     */
    private UserNotificationUtils userNotificationUtils() {
      return new UserNotificationUtils(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.getUserDataRepository());
    }

    /**
     * New per call. It combines the recomputed Vendor, a new IlDataProvider and a TopicDAO from
     * the shared database; only case 16, TopicViewModel, uses it.
     */
    private TopicRepository topicRepository() {
      return new TopicRepository(singletonCImpl.getVendor(), singletonCImpl.ilDataProvider(), singletonCImpl.topicDAO());
    }

    /**
     * Assigns ids 0 to 19 in the same order as the switch cases in SwitchingProvider.get() and the
     * entries in getHiltViewModelMap. The id is the only link between a field and the constructor
     * that runs. If one side is renumbered without the other, a lookup for one view model class
     * returns an instance of a different one.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.favoritesOverviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.gridTvGuideViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.historyOverviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.latestFromFavoritesOverviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.liveHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.mediaDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.microPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.mostSearchedShowViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.programGuideHeaderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.sRGLetterboxControllerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.searchQueryParamViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.sectionOverviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.showAtoZViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.showDetailTvViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.topicViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.tvGuideViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.videoHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.watchLaterOverviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
    }

    /**
     * Maps each view model's class name, taken from ViewModelCImpl_LazyClassKeyProvider, to its
     * provider. LazyClassKeyMap matches a Class lookup by its name, so the keys are plain strings
     * and must equal the classes' names exactly. A class with no entry finds nothing. The raw
     * javax.inject.Provider casts widen each typed provider to Provider<ViewModel>, and the
     * expected size of 20 matches the entry count.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(20).put(ViewModelCImpl_LazyClassKeyProvider.ch_srg_srgplayer_tv_ui_overview_favorites_FavoritesOverviewViewModel, (javax.inject.Provider) favoritesOverviewViewModelProvider).put(ViewModelCImpl_LazyClassKeyProvider.ch_srg_srgplayer_common_view_tvguide_grid_GridTvGuideViewModel, (javax.inject.Provider) gridTvGuideViewModelProvider).put(ViewModelCImpl_LazyClassKeyProvider.ch_srg_srgplayer_tv_ui_overview_history_HistoryOverviewViewModel, (javax.inject.Provider) historyOverviewViewModelProvider).put(ViewModelCImpl_LazyClassKeyProvider.ch_srg_srgplayer_tv_ui_overview_favorites_LatestFromFavoritesOverviewViewModel, (javax.inject.Provider) latestFromFavoritesOverviewViewModelProvider).put(ViewModelCImpl_LazyClassKeyProvider.ch_srg_srgplayer_common_viewmodel_LiveHomeViewModel, (javax.inject.Provider) liveHomeViewModelProvider).put(ViewModelCImpl_LazyClassKeyProvider.ch_srg_srgplayer_common_viewmodel_MainViewModel, (javax.inject.Provider) mainViewModelProvider).put(ViewModelCImpl_LazyClassKeyProvider.ch_srg_srgplayer_tv_ui_media_details_MediaDetailsViewModel, (javax.inject.Provider) mediaDetailsViewModelProvider).put(ViewModelCImpl_LazyClassKeyProvider.ch_srg_srgplayer_common_viewmodel_MicroPageViewModel, (javax.inject.Provider) microPageViewModelProvider).put(ViewModelCImpl_LazyClassKeyProvider.ch_srg_srgplayer_common_view_search_MostSearchedShowViewModel, (javax.inject.Provider) mostSearchedShowViewModelProvider).put(ViewModelCImpl_LazyClassKeyProvider.ch_srg_srgplayer_common_view_tvguide_ProgramGuideHeaderViewModel, (javax.inject.Provider) programGuideHeaderViewModelProvider).put(ViewModelCImpl_LazyClassKeyProvider.ch_srg_srgplayer_common_viewmodel_letterbox_SRGLetterboxControllerViewModel, (javax.inject.Provider) sRGLetterboxControllerViewModelProvider).put(ViewModelCImpl_LazyClassKeyProvider.ch_srg_srgplayer_common_view_search_SearchQueryParamViewModel, (javax.inject.Provider) searchQueryParamViewModelProvider).put(ViewModelCImpl_LazyClassKeyProvider.ch_srg_srgplayer_tv_ui_search_SearchViewModel, (javax.inject.Provider) searchViewModelProvider).put(ViewModelCImpl_LazyClassKeyProvider.ch_srg_srgplayer_tv_ui_overview_section_SectionOverviewViewModel, (javax.inject.Provider) sectionOverviewViewModelProvider).put(ViewModelCImpl_LazyClassKeyProvider.ch_srg_srgplayer_common_viewmodel_ShowAtoZViewModel, (javax.inject.Provider) showAtoZViewModelProvider).put(ViewModelCImpl_LazyClassKeyProvider.ch_srg_srgplayer_tv_ui_shows_details_ShowDetailTvViewModel, (javax.inject.Provider) showDetailTvViewModelProvider).put(ViewModelCImpl_LazyClassKeyProvider.ch_srg_srgplayer_common_viewmodel_TopicViewModel, (javax.inject.Provider) topicViewModelProvider).put(ViewModelCImpl_LazyClassKeyProvider.ch_srg_srgplayer_common_view_tvguide_TvGuideViewModel, (javax.inject.Provider) tvGuideViewModelProvider).put(ViewModelCImpl_LazyClassKeyProvider.ch_srg_srgplayer_common_viewmodel_VideoHomeViewModel, (javax.inject.Provider) videoHomeViewModelProvider).put(ViewModelCImpl_LazyClassKeyProvider.ch_srg_srgplayer_tv_ui_overview_watchlater_WatchLaterOverviewViewModel, (javax.inject.Provider) watchLaterOverviewViewModelProvider).build());
    }

    /**
     * Returns an empty map: this component contributes no assisted view model factories, so every
     * view model above is built only from bound dependencies and the SavedStateHandle.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * One provider class serves all twenty view models. The id fixed at construction selects which
     * constructor call get() runs, and the three component references supply every argument.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // ch.srg.srgplayer.tv.ui.overview.favorites.FavoritesOverviewViewModel 
          // Gets its own new PlayPacRepository. That repository builds a new PlayDataProvider,
          // ModuleStylePacDataProvider and IlDataProvider, so view models built from cases 0, 3
          // and 13 do not share those objects.
          return (T) new FavoritesOverviewViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.getPlayPacRepository());

          case 1: // ch.srg.srgplayer.common.view.tvguide.grid.GridTvGuideViewModel 
          return (T) new GridTvGuideViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.playProgramGuideRepositoryImpl());

          case 2: // ch.srg.srgplayer.tv.ui.overview.history.HistoryOverviewViewModel 
          // The MediaUserInformationRepository is a singleton whose creation needs Player. If this
          // is the first request for it, Player and the PlayDataProvider inside Player are built
          // here too.
          return (T) new HistoryOverviewViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.pagingDataSourceProvider(), singletonCImpl.mediaUserInformationRepositoryProvider.get());

          case 3: // ch.srg.srgplayer.tv.ui.overview.favorites.LatestFromFavoritesOverviewViewModel 
          return (T) new LatestFromFavoritesOverviewViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.getPlayPacRepository());

          case 4: // ch.srg.srgplayer.common.viewmodel.LiveHomeViewModel 
          return (T) new LiveHomeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getPlayPreferences(), singletonCImpl.playSRGConfigProvider.get());

          case 5: // ch.srg.srgplayer.common.viewmodel.MainViewModel 
          // The widest case, with ten arguments. A single MainViewModel ends up holding two
          // separate UserDataRepository instances: one passed directly and one inside the new
          // UserNotificationUtils. StatusRepository comes through the DoubleCheck binding, so
          // every MainViewModel shares one.
          return (T) new MainViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.playSRGConfigProvider.get(), singletonCImpl.channelDataRepositoryProvider.get(), viewModelCImpl.userDataPeriodicSynchronizer(), singletonCImpl.getUserDataRepository(), singletonCImpl.downloadRepositoryProvider.get(), viewModelCImpl.userNotificationUtils(), singletonCImpl.getVendor(), singletonCImpl.provideNotificationEnabledProvider.get(), singletonCImpl.bindStatusRepositoryProvider.get());

          case 6: // ch.srg.srgplayer.tv.ui.media.details.MediaDetailsViewModel 
          // Both data providers are new here. The PlayDataProvider in turn creates two
          // MiddlewareService instances: one passed to it directly and one inside its
          // MiddlewareDataSource.
          return (T) new MediaDetailsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.ilDataProvider(), singletonCImpl.playDataProvider());

          case 7: // ch.srg.srgplayer.common.viewmodel.MicroPageViewModel 
          // The lightest case after ProgramGuideHeaderViewModel. It needs only the Application and
          // the handle, so building it triggers no singleton creation.
          return (T) new MicroPageViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 8: // ch.srg.srgplayer.common.view.search.MostSearchedShowViewModel 
          return (T) new MostSearchedShowViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getVendor(), singletonCImpl.ilDataProvider(), singletonCImpl.playSRGConfigProvider.get());

          case 9: // ch.srg.srgplayer.common.view.tvguide.ProgramGuideHeaderViewModel 
          // Takes only the shared config, with no Application or SavedStateHandle, so its state
          // cannot survive through the handle.
          return (T) new ProgramGuideHeaderViewModel(singletonCImpl.playSRGConfigProvider.get());

          case 10: // ch.srg.srgplayer.common.viewmodel.letterbox.SRGLetterboxControllerViewModel 
          // Receives the shared Player singleton. Creating Player the first time also builds the
          // Letterbox dependencies and a PlayDataProvider.
          return (T) new SRGLetterboxControllerViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.playerProvider.get());

          case 11: // ch.srg.srgplayer.common.view.search.SearchQueryParamViewModel 
          // bu() is recomputed from ConfigModule and the context for this call, and the
          // SearchProvider is new. Only the config is a shared instance.
          return (T) new SearchQueryParamViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.searchProvider(), singletonCImpl.bu(), singletonCImpl.playSRGConfigProvider.get());

          case 12: // ch.srg.srgplayer.tv.ui.search.SearchViewModel 
          // The only case with no Application, SavedStateHandle or config. All five arguments are
          // recomputed or new except the IlService and Letterbox dependencies reached inside them.
          return (T) new SearchViewModel(singletonCImpl.bu(), singletonCImpl.getVendor(), singletonCImpl.searchProvider(), singletonCImpl.playDataProvider(), singletonCImpl.ilDataProvider());

          case 13: // ch.srg.srgplayer.tv.ui.overview.section.SectionOverviewViewModel 
          return (T) new SectionOverviewViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getPlayPacRepository(), viewModelCImpl.savedStateHandle, singletonCImpl.getVendor());

          case 14: // ch.srg.srgplayer.common.viewmodel.ShowAtoZViewModel 
          return (T) new ShowAtoZViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.getVendor(), singletonCImpl.ilDataProvider(), singletonCImpl.channelDataRepositoryProvider.get());

          case 15: // ch.srg.srgplayer.tv.ui.shows.details.ShowDetailTvViewModel 
          // Six arguments, including a new PagingDataSourceProvider and a new UserDataRepository.
          // Each ShowDetailTvViewModel has paging and user-data objects of its own.
          return (T) new ShowDetailTvViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, viewModelCImpl.pagingDataSourceProvider(), singletonCImpl.ilDataProvider(), singletonCImpl.getUserDataRepository(), singletonCImpl.playSRGConfigProvider.get());

          case 16: // ch.srg.srgplayer.common.viewmodel.TopicViewModel 
          return (T) new TopicViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.getVendor(), viewModelCImpl.topicRepository());

          case 17: // ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel 
          // Eight arguments. The MediaUserInformationRepository and config are shared singletons,
          // while the IlDataProvider, UserDataRepository and PlayPreferences are new for this view
          // model.
          return (T) new TvGuideViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.getVendor(), singletonCImpl.ilDataProvider(), singletonCImpl.mediaUserInformationRepositoryProvider.get(), singletonCImpl.getUserDataRepository(), singletonCImpl.playSRGConfigProvider.get(), singletonCImpl.getPlayPreferences());

          case 18: // ch.srg.srgplayer.common.viewmodel.VideoHomeViewModel 
          return (T) new VideoHomeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getPlayPreferences());

          case 19: // ch.srg.srgplayer.tv.ui.overview.watchlater.WatchLaterOverviewViewModel 
          // The SavedStateHandle is the third argument here, unlike most cases, where it follows
          // the Application. Argument order follows each constructor, so check the target class
          // before reordering.
          return (T) new WatchLaterOverviewViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.pagingDataSourceProvider(), viewModelCImpl.savedStateHandle, singletonCImpl.getUserDataRepository());

          // Reached only for an id outside 0 to 19. initialize never creates such a provider, so
          // this signals a mismatch between the ids and the cases.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Root of the graph; one instance exists per build() of the outer Builder. The module references
   * are kept because unscoped bindings call their factory methods again on every request.
   */
  private static final class SingletonCImpl extends PlayTvApplication_HiltComponents.SingletonC {
    private final ConfigModule configModule;

    private final ApplicationContextModule applicationContextModule;

    private final LetterboxModule letterboxModule;

    private final MiddlewareModule middlewareModule;

    private final DatabaseModule databaseModule;

    private final AnalyticsModule analyticsModule;

    private final ConsentManagerTvModule consentManagerTvModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Every provider field below except statusRepositoryImplProvider is wrapped in DoubleCheck by
     * initialize. For those, the first get() builds the value and later calls, from any thread,
     * return that same instance.
     */
    private Provider<FirebaseApp> providerFireBaseAppProvider;

    private Provider<FirebaseRemoteConfig> providerRemoteConfigProvider;

    /**
     * The most widely read binding: view models, injectors and data providers all take it. Its
     * first creation also creates FirebaseRemoteConfig and FirebaseApp through ids 1 and 2.
     */
    private Provider<PlaySRGConfig> playSRGConfigProvider;

    /**
     * Shared Letterbox dependencies. IlService, IlStatisticService, SearchProvider, the user
     * interaction manager, Player and the second OkHttpClient are all derived from this one
     * instance.
     */
    private Provider<SRGLetterboxDependencies> providerLetterboxDependenciesProvider;

    private Provider<IlService> provideIlServiceProvider;

    private Provider<IlStatisticService> provideIlStatisticServiceProvider;

    /**
     * One of two OkHttpClient singletons. This one, id 6, is built from the context by the
     * middleware module and feeds MiddlewareService. The other, providerOkHttpProvider with id 21,
     * comes from the Letterbox dependencies and feeds StatusMessageService. Both have the same
     * type, so only the field name tells them apart.
     */
    private Provider<OkHttpClient> providerOkHttpClientMiddlewareProvider;

    private Provider<ChannelDataRepository> channelDataRepositoryProvider;

    private Provider<PlayDataBase> provideDataBaseProvider;

    /**
     * Single Player for the whole application. Activities, fragments, the media browser service,
     * two view models and MediaUserInformationRepository all receive this one instance.
     */
    private Provider<Player> playerProvider;

    private Provider<MediaUserInformationRepository> mediaUserInformationRepositoryProvider;

    /**
     * One of two ObservableBoolean singletons, id 12, which feeds SubscriptionRepository.
     * provideNotificationEnabledProvider, id 16, is the other. The two are kept apart only by
     * field name and id.
     */
    private Provider<ObservableBoolean> provideSubscriptionPossibleProvider;

    private Provider<SubscriptionRepository> subscriptionRepositoryProvider;

    private Provider<DownloadRepository> downloadRepositoryProvider;

    private Provider<PlayMediaHit> provideMediaHitProvider;

    private Provider<Tracker> provideTrackerProvider;

    private Provider<ObservableBoolean> provideNotificationEnabledProvider;

    private Provider<LetterboxUserInteractionManager> providerUserInteractionProvider;

    private Provider<ConsentManager> provideConsentManagerProvider;

    private Provider<ChannelDAO> providerChannelDAOProvider;

    private Provider<OkHttpClient> providerOkHttpProvider;

    /**
     * Not wrapped in DoubleCheck: each get() on this field alone would build a new
     * StatusRepositoryImpl with a new StatusMessageService.
     */
    private Provider<StatusRepositoryImpl> statusRepositoryImplProvider;

    /**
     * Adds the scoping that statusRepositoryImplProvider lacks. Every reader of the
     * StatusRepository binding, such as MainViewModel, gets one shared StatusRepositoryImpl.
     */
    private Provider<StatusRepository> bindStatusRepositoryProvider;

    /**
     * Stores every module before initialize runs. Providers later call factory methods through
     * these fields, so they must be set before the first get().
     */
    private SingletonCImpl(AnalyticsModule analyticsModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        ConfigModule configModuleParam, ConsentManagerTvModule consentManagerTvModuleParam,
        DatabaseModule databaseModuleParam, LetterboxModule letterboxModuleParam,
        MiddlewareModule middlewareModuleParam) {
      this.configModule = configModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.letterboxModule = letterboxModuleParam;
      this.middlewareModule = middlewareModuleParam;
      this.databaseModule = databaseModuleParam;
      this.analyticsModule = analyticsModuleParam;
      this.consentManagerTvModule = consentManagerTvModuleParam;

      initialize(analyticsModuleParam, applicationContextModuleParam, configModuleParam, consentManagerTvModuleParam, databaseModuleParam, letterboxModuleParam, middlewareModuleParam);

    }

    /**
     * New per call. It calls getVendor(), which recomputes Bu, so each BuConfig is built from a
     * fresh Vendor lookup plus the application context.
     */
    private BuConfig buConfig() {
      return new BuConfig(getVendor(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Recomputed on each call from ConfigModule and the context. It is read by PlaySRGConfig, the
     * Letterbox dependencies and ProfileHomeFragment, none of which shares a cached instance.
     */
    private IlHost ilHost() {
      return ConfigModule_ProvideIlHostFactory.provideIlHost(configModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Recomputed on each call. getVendor(), SearchQueryParamViewModel and SearchViewModel all rely
     * on it without caching.
     */
    private Bu bu() {
      return ConfigModule_ProvideBuFactory.provideBu(configModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * A new service per call, built over the shared PlaySRGConfig and the middleware OkHttpClient
     * (id 6). Calling it creates that client on first use.
     */
    private MiddlewareService middlewareService() {
      return MiddlewareModule_ProvideMiddlewareServiceFactory.provideMiddlewareService(middlewareModule, playSRGConfigProvider.get(), providerOkHttpClientMiddlewareProvider.get());
    }

    /**
     * Builds its own MiddlewareService internally, separate from any service passed alongside it.
     * playDataProvider() therefore holds two distinct MiddlewareService objects.
     */
    private MiddlewareDataSource middlewareDataSource() {
      return new MiddlewareDataSource(middlewareService());
    }

    /**
     * Not scoped. Every call builds a new provider along with a new UserDataRepository, two
     * MiddlewareService instances, a MiddlewareDataSource and a new PlayPreferences. Player and
     * PlayMediaHit are singletons and each keeps the one they received when they were created.
     */
    private PlayDataProvider playDataProvider() {
      return new PlayDataProvider(provideIlServiceProvider.get(), provideIlStatisticServiceProvider.get(), getUserDataRepository(), middlewareService(), middlewareDataSource(), getPlayPreferences());
    }

    /**
     * A new thin wrapper on each call. The IlService inside it is the shared singleton.
     */
    private IlDataProvider ilDataProvider() {
      return new IlDataProvider(provideIlServiceProvider.get());
    }

    /**
     * New per call. It reuses the shared config and ChannelDataRepository; getPlayPacRepository()
     * is its only caller here.
     */
    private ModuleStylePacDataProvider moduleStylePacDataProvider() {
      return new ModuleStylePacDataProvider(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), playSRGConfigProvider.get(), channelDataRepositoryProvider.get());
    }

    /**
     * This DAO accessor and those that follow ask DatabaseModule for a DAO from the one shared
     * PlayDataBase on each call. The first call to any of them opens the database through
     * provideDataBaseProvider (id 9).
     */
    private UserHistoryDAO userHistoryDAO() {
      return DatabaseModule_ProviderUserHistoryDAOFactory.providerUserHistoryDAO(databaseModule, provideDataBaseProvider.get());
    }

    private UserDAO userDAO() {
      return DatabaseModule_ProvideUserDAOFactory.provideUserDAO(databaseModule, provideDataBaseProvider.get());
    }

    private PlayListDAO playListDAO() {
      return DatabaseModule_ProviderPlaylistDAOFactory.providerPlaylistDAO(databaseModule, provideDataBaseProvider.get());
    }

    /**
     * The factory used here is DatabaseModule_ProviderUserDAOFactory and its result is typed
     * FavoriteDAO. userDAO() instead uses DatabaseModule_ProvideUserDAOFactory, so the two factory
     * names differ only by Provide versus Provider.
     */
    private FavoriteDAO favoriteDAO() {
      return DatabaseModule_ProviderUserDAOFactory.providerUserDAO(databaseModule, provideDataBaseProvider.get());
    }

    private UserNotificationDAO userNotificationDAO() {
      return DatabaseModule_ProvideUserNotificationDAOFactory.provideUserNotificationDAO(databaseModule, provideDataBaseProvider.get());
    }

    private MediaDownloadDAO mediaDownloadDAO() {
      return DatabaseModule_ProvideMediaDownloadDAOFactory.provideMediaDownloadDAO(databaseModule, provideDataBaseProvider.get());
    }

    /**
     * Recomputed per call from the shared config and a new PlayPreferences. Case 14 calls it once
     * while building the Tracker singleton.
     */
    private AnalyticsConfig analyticsConfig() {
      return AnalyticsModule_ProviderAnalyticsConfigFactory.providerAnalyticsConfig(analyticsModule, playSRGConfigProvider.get(), getPlayPreferences());
    }

    /**
     * New per call over the shared ChannelDAO; it feeds playProgramGuideRepositoryImpl() only.
     */
    private DataBaseChannelDataSource dataBaseChannelDataSource() {
      return new DataBaseChannelDataSource(providerChannelDAOProvider.get());
    }

    /**
     * New per call. It combines a freshly computed Vendor with the shared IlService.
     */
    private RemoteProgramDataSource remoteProgramDataSource() {
      return new RemoteProgramDataSource(getVendor(), provideIlServiceProvider.get());
    }

    /**
     * New per call, derived from the shared Letterbox dependencies. View models and the media
     * browser service each receive their own instance.
     */
    private SearchProvider searchProvider() {
      return LetterboxModule_ProvideSearchProviderFactory.provideSearchProvider(letterboxModule, providerLetterboxDependenciesProvider.get());
    }

    /**
     * New per call. It joins the shared SubscriptionRepository with a FavoriteDAO from the shared
     * database and the application context.
     */
    private SubscriptionToFavoriteSynchronization subscriptionToFavoriteSynchronization() {
      return new SubscriptionToFavoriteSynchronization(subscriptionRepositoryProvider.get(), favoriteDAO(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * New per call. Each one carries its own SubscriptionToFavoriteSynchronization, built one line
     * above it in the chain.
     */
    private OfflinePeriodicUpdater offlinePeriodicUpdater() {
      return new OfflinePeriodicUpdater(playSRGConfigProvider.get(), subscriptionToFavoriteSynchronization());
    }

    /**
     * New per call over the Letterbox OkHttpClient (id 21) and a new BuConfig. It is reached only
     * from case 20.
     */
    private StatusMessageService statusMessageService() {
      return StatusServiceModule_Companion_ProviderStatusMessageServiceFactory.providerStatusMessageService(buConfig(), providerOkHttpProvider.get());
    }

    /**
     * A TopicDAO from the shared database per call; topicRepository() in the view model component
     * is its only caller.
     */
    private TopicDAO topicDAO() {
      return DatabaseModule_ProvideTopicDAOFactory.provideTopicDAO(databaseModule, provideDataBaseProvider.get());
    }

    /**
     * Assigns every provider field without calling get(), so constructing the root creates no
     * service. Fields are not set in id order (for example 2, then 1, then 0). That order does not
     * matter, because a provider reads sibling fields only inside get(), after all of them are
     * assigned. A scoped provider that ends up requesting itself while being built fails in
     * DoubleCheck instead of producing two instances.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AnalyticsModule analyticsModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final ConfigModule configModuleParam, final ConsentManagerTvModule consentManagerTvModuleParam,
        final DatabaseModule databaseModuleParam, final LetterboxModule letterboxModuleParam,
        final MiddlewareModule middlewareModuleParam) {
      this.providerFireBaseAppProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseApp>(singletonCImpl, 2));
      this.providerRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseRemoteConfig>(singletonCImpl, 1));
      this.playSRGConfigProvider = DoubleCheck.provider(new SwitchingProvider<PlaySRGConfig>(singletonCImpl, 0));
      this.providerLetterboxDependenciesProvider = DoubleCheck.provider(new SwitchingProvider<SRGLetterboxDependencies>(singletonCImpl, 4));
      this.provideIlServiceProvider = DoubleCheck.provider(new SwitchingProvider<IlService>(singletonCImpl, 3));
      this.provideIlStatisticServiceProvider = DoubleCheck.provider(new SwitchingProvider<IlStatisticService>(singletonCImpl, 5));
      this.providerOkHttpClientMiddlewareProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 6));
      this.channelDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ChannelDataRepository>(singletonCImpl, 7));
      this.provideDataBaseProvider = DoubleCheck.provider(new SwitchingProvider<PlayDataBase>(singletonCImpl, 9));
      this.playerProvider = DoubleCheck.provider(new SwitchingProvider<Player>(singletonCImpl, 10));
      this.mediaUserInformationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MediaUserInformationRepository>(singletonCImpl, 8));
      this.provideSubscriptionPossibleProvider = DoubleCheck.provider(new SwitchingProvider<ObservableBoolean>(singletonCImpl, 12));
      this.subscriptionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionRepository>(singletonCImpl, 11));
      this.downloadRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DownloadRepository>(singletonCImpl, 13));
      this.provideMediaHitProvider = DoubleCheck.provider(new SwitchingProvider<PlayMediaHit>(singletonCImpl, 15));
      this.provideTrackerProvider = DoubleCheck.provider(new SwitchingProvider<Tracker>(singletonCImpl, 14));
      this.provideNotificationEnabledProvider = DoubleCheck.provider(new SwitchingProvider<ObservableBoolean>(singletonCImpl, 16));
      this.providerUserInteractionProvider = DoubleCheck.provider(new SwitchingProvider<LetterboxUserInteractionManager>(singletonCImpl, 17));
      this.provideConsentManagerProvider = DoubleCheck.provider(new SwitchingProvider<ConsentManager>(singletonCImpl, 18));
      this.providerChannelDAOProvider = DoubleCheck.provider(new SwitchingProvider<ChannelDAO>(singletonCImpl, 19));
      this.providerOkHttpProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 21));
      this.statusRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 20);
      // The raw cast lets the Provider of StatusRepositoryImpl stand for a Provider of
      // StatusRepository. The DoubleCheck around it makes the bound interface a singleton, while
      // the inner provider stays unscoped.
      this.bindStatusRepositoryProvider = DoubleCheck.provider((Provider) statusRepositoryImplProvider);
    }

    @Override
    public PlaySRGConfig getPlaySRGConfig() {
      // Exposes the same PlaySRGConfig singleton to code outside the graph. The first call here
      // builds it along with Firebase remote config.
      return playSRGConfigProvider.get();
    }

    @Override
    public Vendor getVendor() {
      // Not cached. Each call recomputes Bu from the context and maps it to a Vendor. A single
      // injectPlayTvApplication2 run computes it once directly and once more inside buConfig() if
      // PlaySRGConfig is built during that run.
      return ConfigModule_ProviderVendorFactory.providerVendor(configModule, bu());
    }

    @Override
    public PlayPreferences getPlayPreferences() {
      // A new PlayPreferences on every call, from the context and the shared config. Objects that
      // take it do not share one instance.
      return ConfigModule_ProvidePlayPreferencesFactory.providePlayPreferences(configModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), playSRGConfigProvider.get());
    }

    @Override
    public PlayPacRepository getPlayPacRepository() {
      // New per call. It builds a new PlayDataProvider, ModuleStylePacDataProvider and
      // IlDataProvider, and passes the shared IlService both directly and inside those providers.
      return new PlayPacRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), playDataProvider(), moduleStylePacDataProvider(), ilDataProvider(), provideIlServiceProvider.get());
    }

    @Override
    public ChannelDataRepository getRadioChannelRepository() {
      // Returns the ChannelDataRepository singleton, the same instance that
      // channelDataRepositoryProvider gives to view models and the media browser service.
      return channelDataRepositoryProvider.get();
    }

    @Override
    public MediaUserInformationRepository getMediaUserInformationRepository() {
      return mediaUserInformationRepositoryProvider.get();
    }

    @Override
    public UserDataRepository getUserDataRepository() {
      // New per call, over the shared SubscriptionRepository and four DAOs from the shared
      // database. Callers that hold different instances still read and write the same database.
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
    public IlService getIlService() {
      return provideIlServiceProvider.get();
    }

    @Override
    public Player getPlayer() {
      return playerProvider.get();
    }

    @Override
    public ObservableBoolean getNotificationEnabled() {
      return provideNotificationEnabledProvider.get();
    }

    @Override
    public void injectPlayTvApplication(PlayTvApplication playTvApplication) {
      // Delegates to the private injector. The public override returns void, while the helper
      // returns the instance.
      injectPlayTvApplication2(playTvApplication);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set, so this component contributes no value to that multibinding.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new builder per call, tied to this root. Each retained component built from it gets its
      // own ActivityRetainedLifecycle.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // A new builder per call, tied to this root, so every service component shares its
      // singletons.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Sets the application's fields in this order. Because the providers are lazy, if this runs
     * before any other request it is where most singletons are first built. The first line builds
     * the Tracker (14), which needs analyticsConfig and therefore PlaySRGConfig (0, then 1, then
     * 2). It then needs PlayMediaHit (15), whose PlayDataProvider brings up IlService, the
     * Letterbox dependencies, IlStatisticService, SubscriptionRepository, PlayDataBase and the
     * middleware OkHttpClient. Later lines reuse those instances.
     */
    private PlayTvApplication injectPlayTvApplication2(PlayTvApplication instance) {
      BasePlayApplication_MembersInjector.injectTracker(instance, provideTrackerProvider.get());
      BasePlayApplication_MembersInjector.injectMainConfig(instance, playSRGConfigProvider.get());
      BasePlayApplication_MembersInjector.injectVendor(instance, getVendor());
      BasePlayApplication_MembersInjector.injectDownloadRepository(instance, downloadRepositoryProvider.get());
      BasePlayApplication_MembersInjector.injectSubscriptionRepository(instance, subscriptionRepositoryProvider.get());
      BasePlayApplication_MembersInjector.injectNotificationEnabled(instance, provideNotificationEnabledProvider.get());
      BasePlayApplication_MembersInjector.injectPlayPreferences(instance, getPlayPreferences());
      // Player is built here if the earlier lines did not already trigger it. The Tracker chain
      // does not need Player, so this line is usually its first creation.
      BasePlayApplication_MembersInjector.injectPlayer(instance, playerProvider.get());
      BasePlayApplication_MembersInjector.injectLetterboxDependencies(instance, providerLetterboxDependenciesProvider.get());
      BasePlayApplication_MembersInjector.injectLetterboxUserInteractionManager(instance, providerUserInteractionProvider.get());
      // ConsentManager goes last and is built from the Tracker, which the first line has already
      // created, so this line adds only the ConsentManager itself.
      PlayTvApplication_MembersInjector.injectConsentManager(instance, provideConsentManagerProvider.get());
      return instance;
    }

    /**
     * Provider for the root's twenty-two bindings, ids 0 to 21. Each case builds its value from
     * other providers' get() results or from unscoped helper methods. The (T) cast is unchecked,
     * so the id passed in initialize must match the declared type of the field it fills.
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
        // Apart from id 20, each id here runs only under DoubleCheck, so each case body runs at
        // most once per root.
        switch (id) {
          case 0: // ch.srg.srgplayer.common.utils.config.PlaySRGConfig 
          // Requesting this value also pulls in the remote config (1), which needs FirebaseApp
          // (2), plus a new BuConfig and a freshly computed IlHost.
          return (T) new PlaySRGConfig(singletonCImpl.providerRemoteConfigProvider.get(), singletonCImpl.buConfig(), singletonCImpl.ilHost());

          case 1: // com.google.firebase.remoteconfig.FirebaseRemoteConfig 
          return (T) ConfigModule_ProviderRemoteConfigFactory.providerRemoteConfig(singletonCImpl.configModule, singletonCImpl.providerFireBaseAppProvider.get());

          case 2: // com.google.firebase.FirebaseApp 
          return (T) ConfigModule_ProviderFireBaseAppFactory.providerFireBaseApp(singletonCImpl.configModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // ch.srg.dataProvider.integrationlayer.request.IlService 
          // Needs the Letterbox dependencies (4), which are built from the context and IlHost, so
          // the first IlService request creates those dependencies before the service.
          return (T) LetterboxModule_ProvideIlServiceFactory.provideIlService(singletonCImpl.letterboxModule, singletonCImpl.providerLetterboxDependenciesProvider.get());

          case 4: // ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies 
          return (T) LetterboxModule_ProviderLetterboxDependenciesFactory.providerLetterboxDependencies(singletonCImpl.letterboxModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.ilHost());

          case 5: // ch.srg.dataProvider.integrationlayer.request.IlStatisticService 
          return (T) LetterboxModule_ProvideIlStatisticServiceFactory.provideIlStatisticService(singletonCImpl.letterboxModule, singletonCImpl.providerLetterboxDependenciesProvider.get());

          case 6: // okhttp3.OkHttpClient 
          return (T) MiddlewareModule_ProviderOkHttpClientMiddlewareFactory.providerOkHttpClientMiddleware(singletonCImpl.middlewareModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7: // ch.srg.srgplayer.common.dataprovider.ChannelDataRepository 
          return (T) new ChannelDataRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.ilDataProvider(), singletonCImpl.playSRGConfigProvider.get(), singletonCImpl.getVendor());

          case 8: // ch.srg.srgplayer.common.dataprovider.userdata.MediaUserInformationRepository 
          // Depends on Player (10). Building this repository first therefore also builds Player
          // and, through it, a PlayDataProvider.
          return (T) new MediaUserInformationRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.userHistoryDAO(), singletonCImpl.userDAO(), singletonCImpl.playerProvider.get());

          case 9: // ch.srg.srgplayer.common.db.PlayDataBase 
          // The only place the database is opened. Every DAO accessor and the ChannelDAO singleton
          // reach it through provideDataBaseProvider.
          return (T) DatabaseModule_ProvideDataBaseFactory.provideDataBase(singletonCImpl.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 10: // ch.srg.srgplayer.common.model.Player 
          // Holds the PlayDataProvider it receives here for its lifetime. That provider carries a
          // UserDataRepository, two MiddlewareService instances and a PlayPreferences built at
          // this moment.
          return (T) new Player(singletonCImpl.providerLetterboxDependenciesProvider.get(), singletonCImpl.playDataProvider(), singletonCImpl.getPlayPreferences());

          case 11: // ch.srg.srgplayer.common.dataprovider.SubscriptionRepository 
          // Combines the shared config with the subscription-possible flag (12). It is the
          // SubscriptionRepository that every UserDataRepository and profile screen shares.
          return (T) new SubscriptionRepository(singletonCImpl.playSRGConfigProvider.get(), singletonCImpl.provideSubscriptionPossibleProvider.get());

          case 12: // androidx.databinding.ObservableBoolean 
          return (T) ConfigModule_ProvideSubscriptionPossibleFactory.provideSubscriptionPossible(singletonCImpl.configModule);

          case 13: // ch.srg.srgplayer.common.dataprovider.userdata.DownloadRepository 
          return (T) new DownloadRepository(singletonCImpl.mediaDownloadDAO(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 14: // ch.srg.srgplayer.common.analytics.Tracker 
          // Seven arguments. The OfflineUserIdProvider is created with new inside this case, but
          // under DoubleCheck that happens once per root.
          return (T) AnalyticsModule_ProvideTrackerFactory.provideTracker(singletonCImpl.analyticsModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.analyticsConfig(), AnalyticsModule_ProvideTagCommanderAnalyticsConfigFactory.provideTagCommanderAnalyticsConfig(singletonCImpl.analyticsModule), singletonCImpl.provideMediaHitProvider.get(), new OfflineUserIdProvider(), singletonCImpl.getPlayPreferences());

          case 15: // ch.srg.srgplayer.common.analytics.PlayMediaHit 
          // Needs a PlayDataProvider, so the first Tracker request builds one PlayDataProvider for
          // this PlayMediaHit and keeps it.
          return (T) AnalyticsModule_ProvideMediaHitFactory.provideMediaHit(singletonCImpl.analyticsModule, singletonCImpl.playDataProvider());

          case 16: // androidx.databinding.ObservableBoolean 
          return (T) ConfigModule_ProvideNotificationEnabledFactory.provideNotificationEnabled(singletonCImpl.configModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 17: // ch.srg.srgmediaplayer.service.LetterboxUserInteractionManager 
          return (T) LetterboxModule_ProviderUserInteractionFactory.providerUserInteraction(singletonCImpl.letterboxModule, singletonCImpl.providerLetterboxDependenciesProvider.get());

          case 18: // ch.srg.srgplayer.common.analytics.userconsent.ConsentManager 
          // Requires the Tracker, so requesting the ConsentManager first also builds the whole
          // Tracker chain.
          return (T) ConsentManagerTvModule_ProvideConsentManagerFactory.provideConsentManager(singletonCImpl.consentManagerTvModule, singletonCImpl.provideTrackerProvider.get());

          case 19: // ch.srg.srgplayer.common.db.dao.ChannelDAO 
          return (T) DatabaseModule_ProviderChannelDAOFactory.providerChannelDAO(singletonCImpl.databaseModule, singletonCImpl.provideDataBaseProvider.get());

          case 20: // ch.srg.srgplayer.common.dataprovider.statusMessage.StatusRepositoryImpl 
          // Runs on every get() of statusRepositoryImplProvider. Only the DoubleCheck in
          // bindStatusRepositoryProvider keeps it to once.
          return (T) new StatusRepositoryImpl(singletonCImpl.buConfig(), singletonCImpl.statusMessageService());

          case 21: // okhttp3.OkHttpClient 
          // Derived from the shared Letterbox dependencies. It differs from the middleware client
          // (case 6), which is built from the context.
          return (T) LetterboxModule_ProviderOkHttpFactory.providerOkHttp(singletonCImpl.letterboxModule, singletonCImpl.providerLetterboxDependenciesProvider.get());

          // Reached only for an id outside 0 to 21, which initialize never passes.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Holds the string keys used by both getHiltViewModelMap and getViewModelKeys.
   */
  private static final class ViewModelCImpl_LazyClassKeyProvider {
    /**
     * Each static string holds a view model's fully qualified class name. A string that differs
     * from the class's actual name leaves that view model unmatched in both maps.
     */
    static String ch_srg_srgplayer_tv_ui_media_details_MediaDetailsViewModel = "ch.srg.srgplayer.tv.ui.media.details.MediaDetailsViewModel";

    static String ch_srg_srgplayer_common_view_tvguide_grid_GridTvGuideViewModel = "ch.srg.srgplayer.common.view.tvguide.grid.GridTvGuideViewModel";

    static String ch_srg_srgplayer_tv_ui_shows_details_ShowDetailTvViewModel = "ch.srg.srgplayer.tv.ui.shows.details.ShowDetailTvViewModel";

    static String ch_srg_srgplayer_common_viewmodel_TopicViewModel = "ch.srg.srgplayer.common.viewmodel.TopicViewModel";

    static String ch_srg_srgplayer_common_viewmodel_ShowAtoZViewModel = "ch.srg.srgplayer.common.viewmodel.ShowAtoZViewModel";

    static String ch_srg_srgplayer_tv_ui_search_SearchViewModel = "ch.srg.srgplayer.tv.ui.search.SearchViewModel";

    static String ch_srg_srgplayer_common_view_search_SearchQueryParamViewModel = "ch.srg.srgplayer.common.view.search.SearchQueryParamViewModel";

    static String ch_srg_srgplayer_tv_ui_overview_section_SectionOverviewViewModel = "ch.srg.srgplayer.tv.ui.overview.section.SectionOverviewViewModel";

    static String ch_srg_srgplayer_common_viewmodel_letterbox_SRGLetterboxControllerViewModel = "ch.srg.srgplayer.common.viewmodel.letterbox.SRGLetterboxControllerViewModel";

    static String ch_srg_srgplayer_common_view_tvguide_ProgramGuideHeaderViewModel = "ch.srg.srgplayer.common.view.tvguide.ProgramGuideHeaderViewModel";

    static String ch_srg_srgplayer_common_view_search_MostSearchedShowViewModel = "ch.srg.srgplayer.common.view.search.MostSearchedShowViewModel";

    static String ch_srg_srgplayer_common_viewmodel_LiveHomeViewModel = "ch.srg.srgplayer.common.viewmodel.LiveHomeViewModel";

    static String ch_srg_srgplayer_tv_ui_overview_favorites_LatestFromFavoritesOverviewViewModel = "ch.srg.srgplayer.tv.ui.overview.favorites.LatestFromFavoritesOverviewViewModel";

    static String ch_srg_srgplayer_common_viewmodel_MicroPageViewModel = "ch.srg.srgplayer.common.viewmodel.MicroPageViewModel";

    static String ch_srg_srgplayer_tv_ui_overview_watchlater_WatchLaterOverviewViewModel = "ch.srg.srgplayer.tv.ui.overview.watchlater.WatchLaterOverviewViewModel";

    static String ch_srg_srgplayer_tv_ui_overview_favorites_FavoritesOverviewViewModel = "ch.srg.srgplayer.tv.ui.overview.favorites.FavoritesOverviewViewModel";

    static String ch_srg_srgplayer_common_view_tvguide_TvGuideViewModel = "ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel";

    static String ch_srg_srgplayer_common_viewmodel_MainViewModel = "ch.srg.srgplayer.common.viewmodel.MainViewModel";

    static String ch_srg_srgplayer_common_viewmodel_VideoHomeViewModel = "ch.srg.srgplayer.common.viewmodel.VideoHomeViewModel";

    static String ch_srg_srgplayer_tv_ui_overview_history_HistoryOverviewViewModel = "ch.srg.srgplayer.tv.ui.overview.history.HistoryOverviewViewModel";

    MediaDetailsViewModel ch_srg_srgplayer_tv_ui_media_details_MediaDetailsViewModel2;

    GridTvGuideViewModel ch_srg_srgplayer_common_view_tvguide_grid_GridTvGuideViewModel2;

    ShowDetailTvViewModel ch_srg_srgplayer_tv_ui_shows_details_ShowDetailTvViewModel2;

    TopicViewModel ch_srg_srgplayer_common_viewmodel_TopicViewModel2;

    ShowAtoZViewModel ch_srg_srgplayer_common_viewmodel_ShowAtoZViewModel2;

    SearchViewModel ch_srg_srgplayer_tv_ui_search_SearchViewModel2;

    SearchQueryParamViewModel ch_srg_srgplayer_common_view_search_SearchQueryParamViewModel2;

    SectionOverviewViewModel ch_srg_srgplayer_tv_ui_overview_section_SectionOverviewViewModel2;

    SRGLetterboxControllerViewModel ch_srg_srgplayer_common_viewmodel_letterbox_SRGLetterboxControllerViewModel2;

    ProgramGuideHeaderViewModel ch_srg_srgplayer_common_view_tvguide_ProgramGuideHeaderViewModel2;

    MostSearchedShowViewModel ch_srg_srgplayer_common_view_search_MostSearchedShowViewModel2;

    LiveHomeViewModel ch_srg_srgplayer_common_viewmodel_LiveHomeViewModel2;

    LatestFromFavoritesOverviewViewModel ch_srg_srgplayer_tv_ui_overview_favorites_LatestFromFavoritesOverviewViewModel2;

    MicroPageViewModel ch_srg_srgplayer_common_viewmodel_MicroPageViewModel2;

    WatchLaterOverviewViewModel ch_srg_srgplayer_tv_ui_overview_watchlater_WatchLaterOverviewViewModel2;

    FavoritesOverviewViewModel ch_srg_srgplayer_tv_ui_overview_favorites_FavoritesOverviewViewModel2;

    TvGuideViewModel ch_srg_srgplayer_common_view_tvguide_TvGuideViewModel2;

    MainViewModel ch_srg_srgplayer_common_viewmodel_MainViewModel2;

    VideoHomeViewModel ch_srg_srgplayer_common_viewmodel_VideoHomeViewModel2;

    HistoryOverviewViewModel ch_srg_srgplayer_tv_ui_overview_history_HistoryOverviewViewModel2;
  }

  /**
   * Component retained across an activity's configuration changes. Its only binding of its own is
   * the ActivityRetainedLifecycle, and the activity and view model components built under it share
   * it.
   */
  private static final class ActivityRetainedCImpl extends PlayTvApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck gives one ActivityRetainedLifecycle per retained component; the
      // SavedStateHandleHolder passed in is not needed for this binding.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder per call. Every activity component built from it shares this retained
      // component and its lifecycle.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Obtained from Hilt's lifecycle module with no arguments. Under DoubleCheck this case
          // runs at most once per retained component.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for one activity. It has no bindings of its own here, injects MainActivity and
   * PlayerActivity, and hands out builders for fragments, views and view models.
   */
  private static final class ActivityCImpl extends PlayTvApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      // Delegates to the private injector; MainActivity and its injector live in this component's
      // own package.
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectPlayerActivity(PlayerActivity playerActivity) {
      injectPlayerActivity2(playerActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs the view model key map with a new ViewModelCBuilder. Each view model that the
      // factory creates therefore gets its own ViewModelCImpl under this activity's retained
      // component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Uses the same twenty class-name keys as getHiltViewModelMap, each mapped to the Boolean
      // from that view model's KeyModule. Keep both maps and the key strings in step when adding
      // or removing a view model.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(20).put(ViewModelCImpl_LazyClassKeyProvider.ch_srg_srgplayer_tv_ui_overview_favorites_FavoritesOverviewViewModel, FavoritesOverviewViewModel_HiltModules.KeyModule.provide()).put(ViewModelCImpl_LazyClassKeyProvider.ch_srg_srgplayer_common_view_tvguide_grid_GridTvGuideViewModel, GridTvGuideViewModel_HiltModules.KeyModule.provide()).put(ViewModelCImpl_LazyClassKeyProvider.ch_srg_srgplayer_tv_ui_overview_history_HistoryOverviewViewModel, HistoryOverviewViewModel_HiltModules.KeyModule.provide()).put(ViewModelCImpl_LazyClassKeyProvider.ch_srg_srgplayer_tv_ui_overview_favorites_LatestFromFavoritesOverviewViewModel, LatestFromFavoritesOverviewViewModel_HiltModules.KeyModule.provide()).put(ViewModelCImpl_LazyClassKeyProvider.ch_srg_srgplayer_common_viewmodel_LiveHomeViewModel, LiveHomeViewModel_HiltModules.KeyModule.provide()).put(ViewModelCImpl_LazyClassKeyProvider.ch_srg_srgplayer_common_viewmodel_MainViewModel, MainViewModel_HiltModules.KeyModule.provide()).put(ViewModelCImpl_LazyClassKeyProvider.ch_srg_srgplayer_tv_ui_media_details_MediaDetailsViewModel, MediaDetailsViewModel_HiltModules.KeyModule.provide()).put(ViewModelCImpl_LazyClassKeyProvider.ch_srg_srgplayer_common_viewmodel_MicroPageViewModel, MicroPageViewModel_HiltModules.KeyModule.provide()).put(ViewModelCImpl_LazyClassKeyProvider.ch_srg_srgplayer_common_view_search_MostSearchedShowViewModel, MostSearchedShowViewModel_HiltModules.KeyModule.provide()).put(ViewModelCImpl_LazyClassKeyProvider.ch_srg_srgplayer_common_view_tvguide_ProgramGuideHeaderViewModel, ProgramGuideHeaderViewModel_HiltModules.KeyModule.provide()).put(ViewModelCImpl_LazyClassKeyProvider.ch_srg_srgplayer_common_viewmodel_letterbox_SRGLetterboxControllerViewModel, SRGLetterboxControllerViewModel_HiltModules.KeyModule.provide()).put(ViewModelCImpl_LazyClassKeyProvider.ch_srg_srgplayer_common_view_search_SearchQueryParamViewModel, SearchQueryParamViewModel_HiltModules.KeyModule.provide()).put(ViewModelCImpl_LazyClassKeyProvider.ch_srg_srgplayer_tv_ui_search_SearchViewModel, SearchViewModel_HiltModules.KeyModule.provide()).put(ViewModelCImpl_LazyClassKeyProvider.ch_srg_srgplayer_tv_ui_overview_section_SectionOverviewViewModel, SectionOverviewViewModel_HiltModules.KeyModule.provide()).put(ViewModelCImpl_LazyClassKeyProvider.ch_srg_srgplayer_common_viewmodel_ShowAtoZViewModel, ShowAtoZViewModel_HiltModules.KeyModule.provide()).put(ViewModelCImpl_LazyClassKeyProvider.ch_srg_srgplayer_tv_ui_shows_details_ShowDetailTvViewModel, ShowDetailTvViewModel_HiltModules.KeyModule.provide()).put(ViewModelCImpl_LazyClassKeyProvider.ch_srg_srgplayer_common_viewmodel_TopicViewModel, TopicViewModel_HiltModules.KeyModule.provide()).put(ViewModelCImpl_LazyClassKeyProvider.ch_srg_srgplayer_common_view_tvguide_TvGuideViewModel, TvGuideViewModel_HiltModules.KeyModule.provide()).put(ViewModelCImpl_LazyClassKeyProvider.ch_srg_srgplayer_common_viewmodel_VideoHomeViewModel, VideoHomeViewModel_HiltModules.KeyModule.provide()).put(ViewModelCImpl_LazyClassKeyProvider.ch_srg_srgplayer_tv_ui_overview_watchlater_WatchLaterOverviewViewModel, WatchLaterOverviewViewModel_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new ViewModelCBuilder per call, parented on the retained component, not on this
      // activity.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // A new builder per call. Fragment components built from it see this activity component and
      // its ancestors.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Sets six fields. All are shared singletons except PlayPreferences, which is rebuilt for this
     * injection. The ConsentManager line builds the Tracker first if it does not exist yet.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectPlayer(instance, singletonCImpl.playerProvider.get());
      MainActivity_MembersInjector.injectMediaUserInformationRepository(instance, singletonCImpl.mediaUserInformationRepositoryProvider.get());
      MainActivity_MembersInjector.injectPlayPreferences(instance, singletonCImpl.getPlayPreferences());
      MainActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.provideConsentManagerProvider.get());
      MainActivity_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      MainActivity_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      return instance;
    }

    /**
     * Sets only the Player and the Tracker. Both are shared singletons, so PlayerActivity and
     * MainActivity hold the same instances.
     */
    private PlayerActivity injectPlayerActivity2(PlayerActivity instance) {
      PlayerActivity_MembersInjector.injectPlayer(instance, singletonCImpl.playerProvider.get());
      PlayerActivity_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Component for one fragment. It adds a per-injection TvNavigationHelper and sets fields on each
   * TV fragment type through that type's injector.
   */
  private static final class FragmentCImpl extends PlayTvApplication_HiltComponents.FragmentC {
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
     * New per call, built from three singletons. Each of the thirteen injections that call it
     * gives its fragment a helper of its own.
     */
    private TvNavigationHelper tvNavigationHelper() {
      return new TvNavigationHelper(singletonCImpl.playSRGConfigProvider.get(), singletonCImpl.mediaUserInformationRepositoryProvider.get(), singletonCImpl.playerProvider.get());
    }

    @Override
    public void injectMainHomeFragment(MainHomeFragment mainHomeFragment) {
      injectMainHomeFragment2(mainHomeFragment);
    }

    @Override
    public void injectLiveHomeFragment(LiveHomeFragment liveHomeFragment) {
      injectLiveHomeFragment2(liveHomeFragment);
    }

    @Override
    public void injectMediaDetailsFragment(MediaDetailsFragment mediaDetailsFragment) {
      injectMediaDetailsFragment2(mediaDetailsFragment);
    }

    @Override
    public void injectBaseGridOverviewFragment(BaseGridOverviewFragment baseGridOverviewFragment) {
      injectBaseGridOverviewFragment2(baseGridOverviewFragment);
    }

    @Override
    public void injectFavoritesOverviewFragment(FavoritesOverviewFragment favoritesOverviewFragment) {
      injectFavoritesOverviewFragment2(favoritesOverviewFragment);
    }

    @Override
    public void injectLatestFromFavoritesOverviewFragment(
        LatestFromFavoritesOverviewFragment latestFromFavoritesOverviewFragment) {
      injectLatestFromFavoritesOverviewFragment2(latestFromFavoritesOverviewFragment);
    }

    @Override
    public void injectHistoryOverviewFragment(HistoryOverviewFragment historyOverviewFragment) {
      injectHistoryOverviewFragment2(historyOverviewFragment);
    }

    @Override
    public void injectSectionOverviewFragment(SectionOverviewFragment sectionOverviewFragment) {
      injectSectionOverviewFragment2(sectionOverviewFragment);
    }

    @Override
    public void injectWatchLaterOverviewFragment(
        WatchLaterOverviewFragment watchLaterOverviewFragment) {
      injectWatchLaterOverviewFragment2(watchLaterOverviewFragment);
    }

    @Override
    public void injectPacPageFragment(PacPageFragment pacPageFragment) {
      injectPacPageFragment2(pacPageFragment);
    }

    @Override
    public void injectProfileHomeFragment(ProfileHomeFragment profileHomeFragment) {
      injectProfileHomeFragment2(profileHomeFragment);
    }

    @Override
    public void injectSupportInformationFragment(
        SupportInformationFragment supportInformationFragment) {
      injectSupportInformationFragment2(supportInformationFragment);
    }

    @Override
    public void injectSearchHomeFragment(SearchHomeFragment searchHomeFragment) {
      injectSearchHomeFragment2(searchHomeFragment);
    }

    @Override
    public void injectShowAzHomeTvFragment(ShowAzHomeTvFragment showAzHomeTvFragment) {
      injectShowAzHomeTvFragment2(showAzHomeTvFragment);
    }

    @Override
    public void injectShowDetailTvFragment(ShowDetailTvFragment showDetailTvFragment) {
      injectShowDetailTvFragment2(showDetailTvFragment);
    }

    @Override
    public void injectTvGuideHomeFragment(TvGuideHomeFragment tvGuideHomeFragment) {
      injectTvGuideHomeFragment2(tvGuideHomeFragment);
    }

    /**
     * The body is empty, so this component sets no field on a GridTvGuideFragment.
     */
    @Override
    public void injectGridTvGuideFragment(GridTvGuideFragment gridTvGuideFragment) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments reuse the activity's factory, so they see the same view model keys and the same
      // retained component as their activity.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // A new builder per call carrying this fragment component as the nearest ancestor.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Goes through PacPageFragment's injector, so it sets the same four fields, in the same order,
     * as injectPacPageFragment2.
     */
    private MainHomeFragment injectMainHomeFragment2(MainHomeFragment instance) {
      PacPageFragment_MembersInjector.injectPlayConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PacPageFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PacPageFragment_MembersInjector.injectVendor(instance, singletonCImpl.getVendor());
      PacPageFragment_MembersInjector.injectTvNavigationHelper(instance, tvNavigationHelper());
      return instance;
    }

    /**
     * Same four fields through PacPageFragment's injector as the main home fragment. Only the
     * instance type differs.
     */
    private LiveHomeFragment injectLiveHomeFragment2(LiveHomeFragment instance) {
      PacPageFragment_MembersInjector.injectPlayConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PacPageFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PacPageFragment_MembersInjector.injectVendor(instance, singletonCImpl.getVendor());
      PacPageFragment_MembersInjector.injectTvNavigationHelper(instance, tvNavigationHelper());
      return instance;
    }

    /**
     * The UserDataRepository is new for this fragment. The Player and Tracker are the shared
     * singletons.
     */
    private MediaDetailsFragment injectMediaDetailsFragment2(MediaDetailsFragment instance) {
      MediaDetailsFragment_MembersInjector.injectPlayer(instance, singletonCImpl.playerProvider.get());
      MediaDetailsFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      MediaDetailsFragment_MembersInjector.injectUserDataRepository(instance, singletonCImpl.getUserDataRepository());
      MediaDetailsFragment_MembersInjector.injectTvNavigationHelper(instance, tvNavigationHelper());
      return instance;
    }

    /**
     * This method and the five overview injectors below set the same two fields through
     * BaseGridOverviewFragment's injector. Each gets a new TvNavigationHelper and the shared
     * Tracker.
     */
    private BaseGridOverviewFragment injectBaseGridOverviewFragment2(
        BaseGridOverviewFragment instance) {
      BaseGridOverviewFragment_MembersInjector.injectTvNavigationHelper(instance, tvNavigationHelper());
      BaseGridOverviewFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      return instance;
    }

    private FavoritesOverviewFragment injectFavoritesOverviewFragment2(
        FavoritesOverviewFragment instance) {
      BaseGridOverviewFragment_MembersInjector.injectTvNavigationHelper(instance, tvNavigationHelper());
      BaseGridOverviewFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      return instance;
    }

    private LatestFromFavoritesOverviewFragment injectLatestFromFavoritesOverviewFragment2(
        LatestFromFavoritesOverviewFragment instance) {
      BaseGridOverviewFragment_MembersInjector.injectTvNavigationHelper(instance, tvNavigationHelper());
      BaseGridOverviewFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      return instance;
    }

    private HistoryOverviewFragment injectHistoryOverviewFragment2(HistoryOverviewFragment instance) {
      BaseGridOverviewFragment_MembersInjector.injectTvNavigationHelper(instance, tvNavigationHelper());
      BaseGridOverviewFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      return instance;
    }

    private SectionOverviewFragment injectSectionOverviewFragment2(SectionOverviewFragment instance) {
      BaseGridOverviewFragment_MembersInjector.injectTvNavigationHelper(instance, tvNavigationHelper());
      BaseGridOverviewFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      return instance;
    }

    private WatchLaterOverviewFragment injectWatchLaterOverviewFragment2(
        WatchLaterOverviewFragment instance) {
      BaseGridOverviewFragment_MembersInjector.injectTvNavigationHelper(instance, tvNavigationHelper());
      BaseGridOverviewFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      return instance;
    }

    /**
     * Sets the config, Tracker, a freshly computed Vendor and a new TvNavigationHelper, in that
     * order.
     */
    private PacPageFragment injectPacPageFragment2(PacPageFragment instance) {
      PacPageFragment_MembersInjector.injectPlayConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PacPageFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PacPageFragment_MembersInjector.injectVendor(instance, singletonCImpl.getVendor());
      PacPageFragment_MembersInjector.injectTvNavigationHelper(instance, tvNavigationHelper());
      return instance;
    }

    /**
     * Eight fields. IlHost, UserDAO, UserDataRepository and TvNavigationHelper are obtained fresh
     * here; config, SubscriptionRepository, ConsentManager and Tracker are shared singletons.
     */
    private ProfileHomeFragment injectProfileHomeFragment2(ProfileHomeFragment instance) {
      ProfileHomeFragment_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      ProfileHomeFragment_MembersInjector.injectIlHost(instance, singletonCImpl.ilHost());
      ProfileHomeFragment_MembersInjector.injectUserDAO(instance, singletonCImpl.userDAO());
      ProfileHomeFragment_MembersInjector.injectTvNavigationHelper(instance, tvNavigationHelper());
      ProfileHomeFragment_MembersInjector.injectUserDataRepository(instance, singletonCImpl.getUserDataRepository());
      ProfileHomeFragment_MembersInjector.injectSubscriptionRepository(instance, singletonCImpl.subscriptionRepositoryProvider.get());
      ProfileHomeFragment_MembersInjector.injectConsentManager(instance, singletonCImpl.provideConsentManagerProvider.get());
      ProfileHomeFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      return instance;
    }

    private SupportInformationFragment injectSupportInformationFragment2(
        SupportInformationFragment instance) {
      SupportInformationFragment_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      SupportInformationFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      SupportInformationFragment_MembersInjector.injectSubscriptionRepository(instance, singletonCImpl.subscriptionRepositoryProvider.get());
      SupportInformationFragment_MembersInjector.injectPlayPreferences(instance, singletonCImpl.getPlayPreferences());
      // The OfflinePlayIdentityManager is created with new for each injection and is not a shared
      // binding.
      SupportInformationFragment_MembersInjector.injectPlayIdentityManager(instance, new OfflinePlayIdentityManager());
      return instance;
    }

    /**
     * Sets only the Tracker. Search state reaches this fragment through view models, not through
     * injected fields.
     */
    private SearchHomeFragment injectSearchHomeFragment2(SearchHomeFragment instance) {
      SearchHomeFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      return instance;
    }

    /**
     * A new TvNavigationHelper plus the shared Tracker.
     */
    private ShowAzHomeTvFragment injectShowAzHomeTvFragment2(ShowAzHomeTvFragment instance) {
      ShowAzHomeTvFragment_MembersInjector.injectTvNavigationHelper(instance, tvNavigationHelper());
      ShowAzHomeTvFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      return instance;
    }

    private ShowDetailTvFragment injectShowDetailTvFragment2(ShowDetailTvFragment instance) {
      ShowDetailTvFragment_MembersInjector.injectTvNavigationHelper(instance, tvNavigationHelper());
      ShowDetailTvFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      return instance;
    }

    /**
     * Sets only the Tracker on the guide home fragment.
     */
    private TvGuideHomeFragment injectTvGuideHomeFragment2(TvGuideHomeFragment instance) {
      TvGuideHomeFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Service component under the root. Its single injector targets PlayMediaBrowserService.
   */
  private static final class ServiceCImpl extends PlayTvApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectPlayMediaBrowserService(PlayMediaBrowserService playMediaBrowserService) {
      injectPlayMediaBrowserService2(playMediaBrowserService);
    }

    /**
     * Nine fields. The IlDataProvider, SearchProvider, PlayPreferences and Vendor are new or
     * recomputed for this service. The user information repository, channel repository, Tracker,
     * config and Player are the singletons shared with the rest of the app.
     */
    private PlayMediaBrowserService injectPlayMediaBrowserService2(
        PlayMediaBrowserService instance) {
      PlayMediaBrowserService_MembersInjector.injectIlDataProvider(instance, singletonCImpl.ilDataProvider());
      PlayMediaBrowserService_MembersInjector.injectSearchProvider(instance, singletonCImpl.searchProvider());
      PlayMediaBrowserService_MembersInjector.injectUserInformationRepository(instance, singletonCImpl.mediaUserInformationRepositoryProvider.get());
      PlayMediaBrowserService_MembersInjector.injectChannelDataRepository(instance, singletonCImpl.channelDataRepositoryProvider.get());
      PlayMediaBrowserService_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PlayMediaBrowserService_MembersInjector.injectPlayPreferences(instance, singletonCImpl.getPlayPreferences());
      PlayMediaBrowserService_MembersInjector.injectVendor(instance, singletonCImpl.getVendor());
      PlayMediaBrowserService_MembersInjector.injectConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PlayMediaBrowserService_MembersInjector.injectPlayer(instance, singletonCImpl.playerProvider.get());
      return instance;
    }
  }
}
