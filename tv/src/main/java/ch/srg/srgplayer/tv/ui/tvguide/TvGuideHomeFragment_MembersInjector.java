/*
 * Writes the tracker field of a TvGuideHomeFragment. injectMembers takes a Tracker from the
 * provider on each call and assigns it through injectTracker, which other code can also call
 * directly. The assignment needs the field to be visible within this package.
 */
package ch.srg.srgplayer.tv.ui.tvguide;

import ch.srg.srgplayer.common.analytics.Tracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TvGuideHomeFragment_MembersInjector implements MembersInjector<TvGuideHomeFragment> {
  private final Provider<Tracker> trackerProvider;

  public TvGuideHomeFragment_MembersInjector(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<TvGuideHomeFragment> create(Provider<Tracker> trackerProvider) {
    return new TvGuideHomeFragment_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(TvGuideHomeFragment instance) {
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectTracker(TvGuideHomeFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
