/*
 * Lets the dependency injection component fill ten fields of a MainActivity, with one static
 * method per field. Each method writes the given object straight into the activity's field, with
 * no check and no copy. Because the fields are assigned from outside the class, they must stay
 * visible from this package. Making one of them private would stop this file from compiling.
 */
package ch.srg.srgplayer.view;

import ch.srg.srgmediaplayer.service.LetterboxUserInteractionManager;
import ch.srg.srgplayer.applink.AppLinkDispatcher;
import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.analytics.userconsent.ConsentManager;
import ch.srg.srgplayer.common.dataprovider.userdata.MediaUserInformationRepository;
import ch.srg.srgplayer.common.model.Player;
import ch.srg.srgplayer.common.remote.identity.RemotePlayIdentityManager;
import ch.srg.srgplayer.common.utils.google.InAppReview;
import ch.srg.srgplayer.common.utils.google.InAppUpdate;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;

/**
 * Static setters of MainActivity's injected fields, called by the component.
 */
public final class MainActivity_MembersInjector {
  /**
   * Private, so no instance is ever made; every member is static.
   */
  private MainActivity_MembersInjector() {
  }

  /**
   * Stores whatever is passed, null included. Calling a setter a second time replaces the earlier
   * object.
   */
  public static void injectInAppReview(MainActivity instance, InAppReview inAppReview) {
    instance.inAppReview = inAppReview;
  }

  public static void injectInAppUpdate(MainActivity instance, InAppUpdate inAppUpdate) {
    instance.inAppUpdate = inAppUpdate;
  }

  public static void injectPlayPreferences(MainActivity instance, PlayPreferences playPreferences) {
    instance.playPreferences = playPreferences;
  }

  public static void injectMediaUserInformationRepository(MainActivity instance,
      MediaUserInformationRepository mediaUserInformationRepository) {
    instance.mediaUserInformationRepository = mediaUserInformationRepository;
  }

  /**
   * The method is named after the field, playIdentityManager, not after the type of the object it
   * holds.
   */
  public static void injectPlayIdentityManager(MainActivity instance,
      RemotePlayIdentityManager playIdentityManager) {
    instance.playIdentityManager = playIdentityManager;
  }

  /**
   * Same pattern as the other setters: a plain field write, with nothing returned.
   */
  public static void injectPlayer(MainActivity instance, Player player) {
    instance.player = player;
  }

  public static void injectAppLinkDispatcher(MainActivity instance,
      AppLinkDispatcher appLinkDispatcher) {
    instance.appLinkDispatcher = appLinkDispatcher;
  }

  public static void injectConsentManager(MainActivity instance, ConsentManager consentManager) {
    instance.consentManager = consentManager;
  }

  public static void injectTracker(MainActivity instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectUserInteractionManager(MainActivity instance,
      LetterboxUserInteractionManager userInteractionManager) {
    instance.userInteractionManager = userInteractionManager;
  }
}
