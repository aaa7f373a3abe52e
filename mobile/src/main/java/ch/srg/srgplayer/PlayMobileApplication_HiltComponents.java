/*
 * Declares the app's dependency-injection component tree, rooted at SingletonC. Each parent
 * reaches the builder of its children through an entry point it implements. SingletonC builds
 * ActivityRetainedC and ServiceC. ActivityRetainedC builds ActivityC. ActivityC builds FragmentC
 * and ViewC. FragmentC builds ViewWithFragmentC. Each component also implements the injector
 * interface of every class it injects. A Hilt base class such as Hilt_AppLinkDispatcherService
 * casts its component to that interface and calls its single inject method. A class whose injector
 * is missing from the right component fails at that cast.
 */
package ch.srg.srgplayer;

import ch.srg.srgplayer.applink.AppLinkDispatcherService_GeneratedInjector;
import ch.srg.srgplayer.common.data.pac.PacPage;
import ch.srg.srgplayer.common.service.PlayMediaBrowserService_GeneratedInjector;
import ch.srg.srgplayer.common.utils.dagger.AppEntryPoint;
import ch.srg.srgplayer.common.view.tvguide.grid.GridTvGuideFragment_GeneratedInjector;
import ch.srg.srgplayer.fragments.ShareDialogFragment_GeneratedInjector;
import ch.srg.srgplayer.view.GeneralInformationFragment_GeneratedInjector;
import ch.srg.srgplayer.view.MainActivity_GeneratedInjector;
import ch.srg.srgplayer.view.PlayFragment_GeneratedInjector;
import ch.srg.srgplayer.view.feature.FeatureListFragment_GeneratedInjector;
import ch.srg.srgplayer.view.home.audio.AudioHomeFragment_GeneratedInjector;
import ch.srg.srgplayer.view.home.video.VideoHomeFragment_GeneratedInjector;
import ch.srg.srgplayer.view.player.PlayerOverlayFragment_GeneratedInjector;
import ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataFragment_GeneratedInjector;
import ch.srg.srgplayer.view.profile.ProfileHomeFragment_GeneratedInjector;
import ch.srg.srgplayer.view.profile.notification.UserNotificationFragment_GeneratedInjector;
import ch.srg.srgplayer.view.profile.userProfile.UserProfileHomeFragment_GeneratedInjector;
import ch.srg.srgplayer.view.search.filter.SearchFilterDialogFragment_GeneratedInjector;
import ch.srg.srgplayer.view.search.most.BaseSearchedResultFragment_GeneratedInjector;
import ch.srg.srgplayer.view.search.most.MostSearchedShowFragment_GeneratedInjector;
import ch.srg.srgplayer.view.search.result.SearchResultFragment_GeneratedInjector;
import ch.srg.srgplayer.view.search.show.access.ShowAccessFragment_GeneratedInjector;
import ch.srg.srgplayer.view.section.watchlater.FilteredWatchLaterFragment_GeneratedInjector;
import ch.srg.srgplayer.view.settings.SettingsFragment_GeneratedInjector;
import ch.srg.srgplayer.view.tvguide.TvGuideFragment_GeneratedInjector;
import ch.srg.srgplayer.view.tvguide.list.ListProgramGuideFragment_GeneratedInjector;
import ch.srg.srgplayer.view.tvguide.list.ProgramGuidePageFragment_GeneratedInjector;
import ch.srg.srgplayer.views.herostage.HeroStageView_GeneratedInjector;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holder of the phone app's Hilt component types; DaggerPlayMobileApplication_HiltComponents_SingletonC implements them.
 */
public final class PlayMobileApplication_HiltComponents {
  /**
   * The private constructor keeps this namespace for the nested component types from ever being
   * instantiated.
   */
  private PlayMobileApplication_HiltComponents() {
  }

  /**
   * Scope for views inside a fragment. HeroStageView is the only class it injects, so that view's
   * fields come from this component, which lives under a fragment's.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements HeroStageView_GeneratedInjector,
      ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Reached through FragmentC's ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * One component per fragment, a child of ActivityC. It implements the injector of every fragment
   * listed, so each fragment's base class can cast it to its own injector. A fragment absent from
   * this list cannot be injected here. The two DefaultViewModelFactories and ViewComponentManager
   * entry points let the fragment get view model factories and build ViewWithFragmentC.
   */
  @Subcomponent
  public abstract static class FragmentC implements GeneralInformationFragment_GeneratedInjector,
      ShareDialogFragment_GeneratedInjector,
      PlayFragment_GeneratedInjector,
      FeatureListFragment_GeneratedInjector,
      AudioHomeFragment_GeneratedInjector,
      VideoHomeFragment_GeneratedInjector,
      PlayerOverlayFragment_GeneratedInjector,
      LiveMetaDataFragment_GeneratedInjector,
      ProfileHomeFragment_GeneratedInjector,
      UserNotificationFragment_GeneratedInjector,
      UserProfileHomeFragment_GeneratedInjector,
      GridTvGuideFragment_GeneratedInjector,
      SearchFilterDialogFragment_GeneratedInjector,
      BaseSearchedResultFragment_GeneratedInjector,
      MostSearchedShowFragment_GeneratedInjector,
      SearchResultFragment_GeneratedInjector,
      ShowAccessFragment_GeneratedInjector,
      FilteredWatchLaterFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      ProgramGuidePageFragment_GeneratedInjector,
      TvGuideFragment_GeneratedInjector,
      ListProgramGuideFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Reached through ActivityC's FragmentComponentBuilderEntryPoint, so each fragment component
     * is built inside its activity's.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Scope for views attached straight to an activity. No view injector is listed, so no view
   * receives fields from this component.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Reached through ActivityC's ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Scope of a single view model. ViewModelFactoriesEntryPoint is how HiltViewModelFactory gets
   * the view model factories from this component.
   */
  @Subcomponent
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * One component per activity. MainActivity is the only activity it injects. The builder entry
   * points let the activity create fragment and view components below it. The view model entry
   * points give the activity its default factories.
   */
  @Subcomponent
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Reached through ActivityRetainedC's ActivityComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Sits between the app and its activities and outlives an activity's configuration changes. It
   * builds ActivityC and exposes the retained lifecycle through its lifecycle entry point.
   */
  @Subcomponent
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Reached through SingletonC's ActivityRetainedComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One component per service. It injects AppLinkDispatcherService and PlayMediaBrowserService,
   * the two services whose base classes cast it to their injector.
   */
  @Subcomponent
  public abstract static class ServiceC implements AppLinkDispatcherService_GeneratedInjector,
      PlayMediaBrowserService_GeneratedInjector, ServiceComponent, GeneratedComponent {
    /**
     * Reached through SingletonC's ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Singleton
  public abstract static class SingletonC implements PacPage.PacPageComponent, AppEntryPoint,
      PlayMobileApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent, GeneratedComponent {
  }
}
