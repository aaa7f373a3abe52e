/*
 * Fills the four dependency fields of a PacPageFragment using Dagger. The constructor or create
 * stores one javax.inject Provider per dependency. injectMembers then pulls a value from each
 * provider in turn and hands it to a matching static setter that writes the fragment's field
 * directly. The static setters can also be called alone to set a single field.
 */
package ch.srg.srgplayer.tv.ui.pac;

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor;
import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.tv.utils.TvNavigationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PacPageFragment_MembersInjector implements MembersInjector<PacPageFragment> {
  private final Provider<PlaySRGConfig> playConfigProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<Vendor> vendorProvider;

  private final Provider<TvNavigationHelper> tvNavigationHelperProvider;

  public PacPageFragment_MembersInjector(Provider<PlaySRGConfig> playConfigProvider,
      Provider<Tracker> trackerProvider, Provider<Vendor> vendorProvider,
      Provider<TvNavigationHelper> tvNavigationHelperProvider) {
    this.playConfigProvider = playConfigProvider;
    this.trackerProvider = trackerProvider;
    this.vendorProvider = vendorProvider;
    this.tvNavigationHelperProvider = tvNavigationHelperProvider;
  }

  public static MembersInjector<PacPageFragment> create(Provider<PlaySRGConfig> playConfigProvider,
      Provider<Tracker> trackerProvider, Provider<Vendor> vendorProvider,
      Provider<TvNavigationHelper> tvNavigationHelperProvider) {
    return new PacPageFragment_MembersInjector(playConfigProvider, trackerProvider, vendorProvider, tvNavigationHelperProvider);
  }

  /**
   * Each provider is asked for its value just before that value is assigned, so if a get() call
   * throws, the fields earlier in this sequence are already set and the later ones keep their
   * prior values.
   */
  @Override
  public void injectMembers(PacPageFragment instance) {
    injectPlayConfig(instance, playConfigProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectVendor(instance, vendorProvider.get());
    injectTvNavigationHelper(instance, tvNavigationHelperProvider.get());
  }

  /**
   * Assigns the field directly, so playConfig and its three sibling fields must stay non-private
   * and visible to this package; a null value is stored without any check.
   */
  public static void injectPlayConfig(PacPageFragment instance, PlaySRGConfig playConfig) {
    instance.playConfig = playConfig;
  }

  public static void injectTracker(PacPageFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectVendor(PacPageFragment instance, Vendor vendor) {
    instance.vendor = vendor;
  }

  public static void injectTvNavigationHelper(PacPageFragment instance,
      TvNavigationHelper tvNavigationHelper) {
    instance.tvNavigationHelper = tvNavigationHelper;
  }
}
