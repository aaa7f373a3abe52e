/*
 * Injects a Tracker into the tracker field of a SearchHomeFragment. injectMembers draws a value
 * from the provider on each call, and injectTracker lets a caller assign a Tracker it already
 * holds.
 */
package ch.srg.srgplayer.tv.ui.search;

import ch.srg.srgplayer.common.analytics.Tracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchHomeFragment_MembersInjector implements MembersInjector<SearchHomeFragment> {
  private final Provider<Tracker> trackerProvider;

  public SearchHomeFragment_MembersInjector(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<SearchHomeFragment> create(Provider<Tracker> trackerProvider) {
    return new SearchHomeFragment_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(SearchHomeFragment instance) {
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectTracker(SearchHomeFragment instance, Tracker tracker) {
    // This is a plain field write, so tracker cannot be private, and a null is stored as is.
    instance.tracker = tracker;
  }
}
