/*
 * Declares the Dagger component tree the TV application runs on, with SingletonC as the root
 * holding the app-wide modules. Each ...CBuilderModule registers one subcomponent and binds its
 * Builder to the matching Hilt builder interface, which is how a parent component hands out its
 * children. The tree runs from SingletonC to ActivityRetainedC and ServiceC, from
 * ActivityRetainedC to ActivityC and ViewModelC, from ActivityC to FragmentC and ViewC, and from
 * FragmentC to ViewWithFragmentC. Each component also implements entry-point and injector
 * interfaces, so Hilt's component managers can cast it to build the next level down or to inject
 * an Android class. A child component sees every binding of its ancestors, so anything bound at
 * the root is reachable from fragments, views and ViewModels.
 */
package ch.srg.srgplayer.tv;

import ch.srg.srgplayer.common.UserDataSynchronizationModule;
import ch.srg.srgplayer.common.data.pac.PacPage;
import ch.srg.srgplayer.common.service.PlayMediaBrowserService_GeneratedInjector;
import ch.srg.srgplayer.common.utils.dagger.AppEntryPoint;
import ch.srg.srgplayer.common.utils.dagger.module.AnalyticsModule;
import ch.srg.srgplayer.common.utils.dagger.module.ConfigModule;
import ch.srg.srgplayer.common.utils.dagger.module.DatabaseModule;
import ch.srg.srgplayer.common.utils.dagger.module.LetterboxModule;
import ch.srg.srgplayer.common.utils.dagger.module.MiddlewareModule;
import ch.srg.srgplayer.common.utils.dagger.module.ProgramGuideModule;
import ch.srg.srgplayer.common.utils.dagger.module.StatusServiceModule;
import ch.srg.srgplayer.common.view.search.MostSearchedShowViewModel_HiltModules;
import ch.srg.srgplayer.common.view.search.SearchQueryParamViewModel_HiltModules;
import ch.srg.srgplayer.common.view.tvguide.ProgramGuideHeaderViewModel_HiltModules;
import ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel_HiltModules;
import ch.srg.srgplayer.common.view.tvguide.grid.GridTvGuideFragment_GeneratedInjector;
import ch.srg.srgplayer.common.view.tvguide.grid.GridTvGuideViewModel_HiltModules;
import ch.srg.srgplayer.common.viewmodel.LiveHomeViewModel_HiltModules;
import ch.srg.srgplayer.common.viewmodel.MainViewModel_HiltModules;
import ch.srg.srgplayer.common.viewmodel.MicroPageViewModel_HiltModules;
import ch.srg.srgplayer.common.viewmodel.ShowAtoZViewModel_HiltModules;
import ch.srg.srgplayer.common.viewmodel.TopicViewModel_HiltModules;
import ch.srg.srgplayer.common.viewmodel.VideoHomeViewModel_HiltModules;
import ch.srg.srgplayer.common.viewmodel.letterbox.SRGLetterboxControllerViewModel_HiltModules;
import ch.srg.srgplayer.tv.ui.home.MainHomeFragment_GeneratedInjector;
import ch.srg.srgplayer.tv.ui.live.LiveHomeFragment_GeneratedInjector;
import ch.srg.srgplayer.tv.ui.media.details.MediaDetailsFragment_GeneratedInjector;
import ch.srg.srgplayer.tv.ui.media.details.MediaDetailsViewModel_HiltModules;
import ch.srg.srgplayer.tv.ui.overview.BaseGridOverviewFragment_GeneratedInjector;
import ch.srg.srgplayer.tv.ui.overview.favorites.FavoritesOverviewFragment_GeneratedInjector;
import ch.srg.srgplayer.tv.ui.overview.favorites.FavoritesOverviewViewModel_HiltModules;
import ch.srg.srgplayer.tv.ui.overview.favorites.LatestFromFavoritesOverviewFragment_GeneratedInjector;
import ch.srg.srgplayer.tv.ui.overview.favorites.LatestFromFavoritesOverviewViewModel_HiltModules;
import ch.srg.srgplayer.tv.ui.overview.history.HistoryOverviewFragment_GeneratedInjector;
import ch.srg.srgplayer.tv.ui.overview.history.HistoryOverviewViewModel_HiltModules;
import ch.srg.srgplayer.tv.ui.overview.section.SectionOverviewFragment_GeneratedInjector;
import ch.srg.srgplayer.tv.ui.overview.section.SectionOverviewViewModel_HiltModules;
import ch.srg.srgplayer.tv.ui.overview.watchlater.WatchLaterOverviewFragment_GeneratedInjector;
import ch.srg.srgplayer.tv.ui.overview.watchlater.WatchLaterOverviewViewModel_HiltModules;
import ch.srg.srgplayer.tv.ui.pac.PacPageFragment_GeneratedInjector;
import ch.srg.srgplayer.tv.ui.player.PlayerActivity_GeneratedInjector;
import ch.srg.srgplayer.tv.ui.profile.ProfileHomeFragment_GeneratedInjector;
import ch.srg.srgplayer.tv.ui.profile.SupportInformationFragment_GeneratedInjector;
import ch.srg.srgplayer.tv.ui.search.SearchHomeFragment_GeneratedInjector;
import ch.srg.srgplayer.tv.ui.search.SearchViewModel_HiltModules;
import ch.srg.srgplayer.tv.ui.shows.ShowAzHomeTvFragment_GeneratedInjector;
import ch.srg.srgplayer.tv.ui.shows.details.ShowDetailTvFragment_GeneratedInjector;
import ch.srg.srgplayer.tv.ui.shows.details.ShowDetailTvViewModel_HiltModules;
import ch.srg.srgplayer.tv.ui.tvguide.TvGuideHomeFragment_GeneratedInjector;
import ch.srg.srgplayer.tv.utils.dagger.ConsentManagerTvModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class PlayTvApplication_HiltComponents {
  /**
   * Private so the holder can never be instantiated; every member is a static nested type.
   */
  private PlayTvApplication_HiltComponents() {
  }

  /**
   * Registers ViewWithFragmentC as a child of any component that includes this module; only
   * FragmentC includes it, so these components can only be built from a fragment component.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    /**
     * Lets code asking for the generic ViewWithFragmentComponentBuilder get the concrete
     * subcomponent builder; FragmentC exposes it through
     * ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Lists no modules of its own, so it supplies only what FragmentC and its ancestors bind.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Adds nothing to the Hilt builder contract, which takes the view instance before build().
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Attaches FragmentC beneath ActivityC, the component that includes this module; without it no
   * fragment could get a component.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    /**
     * Bound so FragmentComponentManager, reaching ActivityC through
     * FragmentComponentBuilderEntryPoint, can start a fragment component without knowing its
     * concrete type.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Each *_GeneratedInjector interface adds an inject method for one fragment class, so a fragment
   * not listed here cannot be field-injected through this component, and a new injected fragment
   * needs its interface added. DefaultViewModelFactories.FragmentEntryPoint serves the ViewModel
   * factory fragments use, and the view-with-fragment entry point lets views inside a fragment
   * build ViewWithFragmentC from it.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements MainHomeFragment_GeneratedInjector,
      LiveHomeFragment_GeneratedInjector,
      MediaDetailsFragment_GeneratedInjector,
      FavoritesOverviewFragment_GeneratedInjector,
      LatestFromFavoritesOverviewFragment_GeneratedInjector,
      WatchLaterOverviewFragment_GeneratedInjector,
      PacPageFragment_GeneratedInjector,
      ProfileHomeFragment_GeneratedInjector,
      SearchHomeFragment_GeneratedInjector,
      ShowAzHomeTvFragment_GeneratedInjector,
      ShowDetailTvFragment_GeneratedInjector,
      HistoryOverviewFragment_GeneratedInjector,
      BaseGridOverviewFragment_GeneratedInjector,
      GridTvGuideFragment_GeneratedInjector,
      TvGuideHomeFragment_GeneratedInjector,
      SupportInformationFragment_GeneratedInjector,
      SectionOverviewFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Takes the fragment instance through FragmentComponentBuilder before build().
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Attaches ViewC under ActivityC, so plain views get a component tied to their activity rather
   * than to a fragment.
   */
  @dagger.Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    /**
     * Reached by ViewComponentManager through ViewComponentBuilderEntryPoint on ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Has no modules or injector interfaces, so it only carries ActivityC's bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Registers ViewModelC under ActivityRetainedC, so ViewModel components draw on the retained
   * level, which outlives configuration changes.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    /**
     * The Hilt ViewModel factory uses this builder to open a fresh ViewModelC for each ViewModel
     * it creates.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Each BindsModule puts one ViewModel into the map the Hilt factory reads through
   * ViewModelFactoriesEntryPoint. All twenty ViewModels listed here also have a KeyModule in
   * ActivityRetainedC, and a new ViewModel needs both entries, because the factory treats a class
   * as a Hilt ViewModel only when its key is in that set.
   */
  @Subcomponent(
      modules = {
          FavoritesOverviewViewModel_HiltModules.BindsModule.class,
          GridTvGuideViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LiveHomeViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MediaDetailsViewModel_HiltModules.BindsModule.class,
          MicroPageViewModel_HiltModules.BindsModule.class,
          MostSearchedShowViewModel_HiltModules.BindsModule.class,
          ProgramGuideHeaderViewModel_HiltModules.BindsModule.class,
          SearchQueryParamViewModel_HiltModules.BindsModule.class,
          SRGLetterboxControllerViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          ShowAtoZViewModel_HiltModules.BindsModule.class,
          ShowDetailTvViewModel_HiltModules.BindsModule.class,
          TopicViewModel_HiltModules.BindsModule.class,
          TvGuideViewModel_HiltModules.BindsModule.class,
          HistoryOverviewViewModel_HiltModules.BindsModule.class,
          SectionOverviewViewModel_HiltModules.BindsModule.class,
          VideoHomeViewModel_HiltModules.BindsModule.class,
          WatchLaterOverviewViewModel_HiltModules.BindsModule.class,
          LatestFromFavoritesOverviewViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Receives the SavedStateHandle and the ViewModel lifecycle through ViewModelComponentBuilder
    // before build().
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Attaches ActivityC under ActivityRetainedC, so each activity component shares the retained
   * component's bindings.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    /**
     * Reached by ActivityComponentManager through ActivityComponentBuilderEntryPoint on
     * ActivityRetainedC.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Only MainActivity and PlayerActivity get inject methods here, so any other activity needs its
   * injector interface added before it can be field-injected. The two ViewModel-factory interfaces
   * serve the default and the Hilt factories, and the fragment and view builder entry points are
   * how child components are opened from an activity.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      PlayerActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Takes the Activity instance through ActivityComponentBuilder before build().
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Attaches ActivityRetainedC under SingletonC, making it the link between app scope and each
   * activity.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    /**
     * Obtained through the retained-component builder entry point that SingletonC implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Holds one KeyModule per Hilt ViewModel, and together these form the set of ViewModel class
   * keys the factory checks. The builder modules for ActivityC and ViewModelC sit here as well, so
   * activities and ViewModels both hang below this level and share its bindings, including the
   * saved-state and lifecycle modules listed here.
   */
  @Subcomponent(
      modules = {
          FavoritesOverviewViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          GridTvGuideViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivitySavedStateHandleModule.class,
          LiveHomeViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MediaDetailsViewModel_HiltModules.KeyModule.class,
          MicroPageViewModel_HiltModules.KeyModule.class,
          MostSearchedShowViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          ProgramGuideHeaderViewModel_HiltModules.KeyModule.class,
          SearchQueryParamViewModel_HiltModules.KeyModule.class,
          SRGLetterboxControllerViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          ShowAtoZViewModel_HiltModules.KeyModule.class,
          ShowDetailTvViewModel_HiltModules.KeyModule.class,
          TopicViewModel_HiltModules.KeyModule.class,
          TvGuideViewModel_HiltModules.KeyModule.class,
          HistoryOverviewViewModel_HiltModules.KeyModule.class,
          SectionOverviewViewModel_HiltModules.KeyModule.class,
          VideoHomeViewModel_HiltModules.KeyModule.class,
          WatchLaterOverviewViewModel_HiltModules.KeyModule.class,
          LatestFromFavoritesOverviewViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Attaches ServiceC directly under SingletonC, beside the activity branch rather than inside it.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    /**
     * Reached by ServiceComponentManager through ServiceComponentBuilderEntryPoint on SingletonC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Only PlayMediaBrowserService has an inject method here, and no service-level modules are
   * installed, so the service draws only on root bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements PlayMediaBrowserService_GeneratedInjector,
      ServiceComponent, GeneratedComponent {
    /**
     * Takes the Service instance through ServiceComponentBuilder before build().
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ProgramGuideModule.class,
          ConfigModule.class,
          StatusServiceModule.class,
          MiddlewareModule.class,
          ConsentManagerTvModule.class,
          AnalyticsModule.class,
          DatabaseModule.class,
          LetterboxModule.class,
          UserDataSynchronizationModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements PacPage.PacPageComponent, AppEntryPoint,
      PlayTvApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent, GeneratedComponent {
  }
}
