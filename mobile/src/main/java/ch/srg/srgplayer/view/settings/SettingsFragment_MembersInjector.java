/*
 * Assigns each of SettingsFragment's injected properties straight to the fragment instance, one
 * static method per dependency. Each method takes the fragment and the value and does a single
 * field store, with no checks, so a null value is stored as given. Kotlin exposes a lateinit
 * property's backing field with its setter's visibility, which is why these plain field writes
 * compile. They have to run before the fragment reads any of these properties, or that read
 * throws. The calls can come in any order, and calling one again overwrites the earlier value.
 */
package ch.srg.srgplayer.view.settings;

import ch.srg.srgplayer.common.analytics.userconsent.ConsentManager;
import ch.srg.srgplayer.data.onboarding.PlayOnboarding;
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor;
import ch.srg.dataProvider.integrationlayer.request.IlHost;
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;
import ch.srg.srgplayer.common.remote.identity.RemotePlayIdentityManager;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.dataProvider.integrationlayer.legacy.requests.LegacyIlDataProvider;
import ch.srg.srgplayer.common.dataprovider.SubscriptionRepository;
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository;
import ch.srg.srgplayer.common.dataprovider.middleware.MiddlewareDataSource;
import ch.srg.srgplayer.common.db.dao.UserDAO;

/**
 * Static setters of SettingsFragment's own injected fields.
 */
public final class SettingsFragment_MembersInjector {
  /**
   * Private and empty: the class is only a holder for static methods and is never instantiated.
   */
  private SettingsFragment_MembersInjector() {
  }

  /**
   * Writes the field directly, so a second call replaces the first value.
   */
  public static void injectConsentManager(SettingsFragment instance, ConsentManager consentManager) {
    instance.consentManager = consentManager;
  }

  public static void injectPlayOnboarding(SettingsFragment instance, PlayOnboarding playOnboarding) {
    instance.playOnboarding = playOnboarding;
  }

  public static void injectVendor(SettingsFragment instance, Vendor vendor) {
    instance.vendor = vendor;
  }

  public static void injectIlHost(SettingsFragment instance, IlHost ilHost) {
    instance.ilHost = ilHost;
  }

  public static void injectUserDataRepository(SettingsFragment instance, UserDataRepository userDataRepository) {
    instance.userDataRepository = userDataRepository;
  }

  public static void injectPlayPreferences(SettingsFragment instance, PlayPreferences playPreferences) {
    instance.playPreferences = playPreferences;
  }

  public static void injectPlayIdentityManager(SettingsFragment instance, RemotePlayIdentityManager playIdentityManager) {
    instance.playIdentityManager = playIdentityManager;
  }

  public static void injectPlaySRGConfig(SettingsFragment instance, PlaySRGConfig playSRGConfig) {
    instance.playSRGConfig = playSRGConfig;
  }

  public static void injectLegacyIlDataProvider(SettingsFragment instance, LegacyIlDataProvider legacyIlDataProvider) {
    instance.legacyIlDataProvider = legacyIlDataProvider;
  }

  public static void injectSubscriptionRepository(SettingsFragment instance, SubscriptionRepository subscriptionRepository) {
    instance.subscriptionRepository = subscriptionRepository;
  }

  public static void injectChannelDataRepository(SettingsFragment instance, ChannelDataRepository channelDataRepository) {
    instance.channelDataRepository = channelDataRepository;
  }

  public static void injectMiddlewareDataSource(SettingsFragment instance, MiddlewareDataSource middlewareDataSource) {
    instance.middlewareDataSource = middlewareDataSource;
  }

  /**
   * Like every setter here, it stores into the public lateinit backing field of the instance
   * passed in.
   */
  public static void injectUserDAO(SettingsFragment instance, UserDAO userDAO) {
    instance.userDAO = userDAO;
  }
}
