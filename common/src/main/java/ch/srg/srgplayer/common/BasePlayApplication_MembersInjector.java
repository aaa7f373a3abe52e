/*
 * Writes each injected dependency of a BasePlayApplication straight into its field, with one
 * static method per field. Kotlin lateinit properties expose their backing fields with the
 * property's visibility, which is what lets these plain assignments work. Callers must run the
 * setters before the application's onCreate, because onCreate reads mainConfig. The setters don't
 * depend on one another and assign without checks, so a null passed here is stored and throws only
 * when the field is read.
 */
package ch.srg.srgplayer.common;

import androidx.databinding.ObservableBoolean;

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor;
import ch.srg.dataProvider.integrationlayer.legacy.requests.LegacyIlDataProvider;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;
import ch.srg.srgmediaplayer.service.LetterboxUserInteractionManager;
import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.dataprovider.SubscriptionRepository;
import ch.srg.srgplayer.common.dataprovider.userdata.DownloadRepository;
import ch.srg.srgplayer.common.model.Player;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;

/**
 * Static setters of BasePlayApplication's injected fields, called by the apps' injectors.
 */
public final class BasePlayApplication_MembersInjector {
  /**
   * No instances are made; callers use only the static setters.
   */
  private BasePlayApplication_MembersInjector() {
  }

  public static void injectTracker(BasePlayApplication instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectMainConfig(BasePlayApplication instance, PlaySRGConfig mainConfig) {
    instance.mainConfig = mainConfig;
  }

  public static void injectVendor(BasePlayApplication instance, Vendor vendor) {
    instance.vendor = vendor;
  }

  public static void injectDownloadRepository(BasePlayApplication instance,
      DownloadRepository downloadRepository) {
    instance.downloadRepository = downloadRepository;
  }

  public static void injectSubscriptionRepository(BasePlayApplication instance,
      SubscriptionRepository subscriptionRepository) {
    instance.subscriptionRepository = subscriptionRepository;
  }

  public static void injectLegacyIlDataProvider(BasePlayApplication instance,
      LegacyIlDataProvider legacyIlDataProvider) {
    instance.legacyIlDataProvider = legacyIlDataProvider;
  }

  /**
   * The value for the field carrying the notification-enabled qualifier; callers must pass that
   * named binding, not any ObservableBoolean.
   */
  public static void injectNotificationEnabled(BasePlayApplication instance,
      ObservableBoolean notificationEnabled) {
    instance.notificationEnabled = notificationEnabled;
  }

  public static void injectPlayPreferences(BasePlayApplication instance,
      PlayPreferences playPreferences) {
    instance.playPreferences = playPreferences;
  }

  public static void injectPlayer(BasePlayApplication instance, Player player) {
    instance.player = player;
  }

  public static void injectLetterboxDependencies(BasePlayApplication instance,
      SRGLetterboxDependencies letterboxDependencies) {
    instance.letterboxDependencies = letterboxDependencies;
  }

  public static void injectLetterboxUserInteractionManager(BasePlayApplication instance,
      LetterboxUserInteractionManager letterboxUserInteractionManager) {
    instance.letterboxUserInteractionManager = letterboxUserInteractionManager;
  }
}
