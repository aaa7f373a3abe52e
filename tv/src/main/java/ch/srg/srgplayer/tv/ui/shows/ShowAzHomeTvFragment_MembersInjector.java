/*
 * Fills the tvNavigationHelper and tracker fields of a ShowAzHomeTvFragment from Providers passed
 * in through the constructor or create. injectMembers fetches one value from each provider on
 * every call and assigns the navigation helper first. The static inject methods let a caller set
 * either field on its own.
 */
package ch.srg.srgplayer.tv.ui.shows;

import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.tv.utils.TvNavigationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowAzHomeTvFragment_MembersInjector implements MembersInjector<ShowAzHomeTvFragment> {
  private final Provider<TvNavigationHelper> tvNavigationHelperProvider;

  private final Provider<Tracker> trackerProvider;

  public ShowAzHomeTvFragment_MembersInjector(
      Provider<TvNavigationHelper> tvNavigationHelperProvider, Provider<Tracker> trackerProvider) {
    this.tvNavigationHelperProvider = tvNavigationHelperProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<ShowAzHomeTvFragment> create(
      Provider<TvNavigationHelper> tvNavigationHelperProvider, Provider<Tracker> trackerProvider) {
    return new ShowAzHomeTvFragment_MembersInjector(tvNavigationHelperProvider, trackerProvider);
  }

  @Override
  public void injectMembers(ShowAzHomeTvFragment instance) {
    // The two assignments are independent. If tvNavigationHelperProvider.get throws, tracker is
    // left unset.
    injectTvNavigationHelper(instance, tvNavigationHelperProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectTvNavigationHelper(ShowAzHomeTvFragment instance,
      TvNavigationHelper tvNavigationHelper) {
    instance.tvNavigationHelper = tvNavigationHelper;
  }

  public static void injectTracker(ShowAzHomeTvFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
