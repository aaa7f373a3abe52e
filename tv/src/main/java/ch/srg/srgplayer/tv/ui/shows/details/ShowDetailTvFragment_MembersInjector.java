/*
 * Fills the tvNavigationHelper and tracker fields of a ShowDetailTvFragment with values from two
 * Providers stored at construction. Each injectMembers call asks both providers again, then writes
 * the fields through the static helpers. Code that already holds the values can call those helpers
 * directly.
 */
package ch.srg.srgplayer.tv.ui.shows.details;

import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.tv.utils.TvNavigationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowDetailTvFragment_MembersInjector implements MembersInjector<ShowDetailTvFragment> {
  private final Provider<TvNavigationHelper> tvNavigationHelperProvider;

  private final Provider<Tracker> trackerProvider;

  public ShowDetailTvFragment_MembersInjector(
      Provider<TvNavigationHelper> tvNavigationHelperProvider, Provider<Tracker> trackerProvider) {
    this.tvNavigationHelperProvider = tvNavigationHelperProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<ShowDetailTvFragment> create(
      Provider<TvNavigationHelper> tvNavigationHelperProvider, Provider<Tracker> trackerProvider) {
    return new ShowDetailTvFragment_MembersInjector(tvNavigationHelperProvider, trackerProvider);
  }

  @Override
  public void injectMembers(ShowDetailTvFragment instance) {
    injectTvNavigationHelper(instance, tvNavigationHelperProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectTvNavigationHelper(ShowDetailTvFragment instance,
      TvNavigationHelper tvNavigationHelper) {
    // These are plain field writes, so both fields must be visible to this class within the
    // package. Nothing here checks for null.
    instance.tvNavigationHelper = tvNavigationHelper;
  }

  public static void injectTracker(ShowDetailTvFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
