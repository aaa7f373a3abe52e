/*
 * Fills a BaseGridOverviewFragment's navigation helper and tracker fields from two providers held
 * since construction. injectMembers fetches a value from each provider and passes it to the
 * matching static setter. Each setter assigns the field directly and can also be called on its
 * own.
 */
package ch.srg.srgplayer.tv.ui.overview;

import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.tv.utils.TvNavigationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseGridOverviewFragment_MembersInjector implements MembersInjector<BaseGridOverviewFragment> {
  private final Provider<TvNavigationHelper> tvNavigationHelperProvider;

  private final Provider<Tracker> trackerProvider;

  public BaseGridOverviewFragment_MembersInjector(
      Provider<TvNavigationHelper> tvNavigationHelperProvider, Provider<Tracker> trackerProvider) {
    this.tvNavigationHelperProvider = tvNavigationHelperProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<BaseGridOverviewFragment> create(
      Provider<TvNavigationHelper> tvNavigationHelperProvider, Provider<Tracker> trackerProvider) {
    return new BaseGridOverviewFragment_MembersInjector(tvNavigationHelperProvider, trackerProvider);
  }

  @Override
  public void injectMembers(BaseGridOverviewFragment instance) {
    injectTvNavigationHelper(instance, tvNavigationHelperProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectTvNavigationHelper(BaseGridOverviewFragment instance,
      TvNavigationHelper tvNavigationHelper) {
    instance.tvNavigationHelper = tvNavigationHelper;
  }

  public static void injectTracker(BaseGridOverviewFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
