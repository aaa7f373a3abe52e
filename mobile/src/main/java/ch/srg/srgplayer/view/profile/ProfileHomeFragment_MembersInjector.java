/*
 * Holds static setters for ProfileHomeFragment's three injected fields, each assigning the given
 * dependency straight to the instance's lateinit property. Those fields must be set this way
 * before the fragment reads them. An earlier read throws Kotlin's
 * UninitializedPropertyAccessException. The private constructor prevents instances.
 */
package ch.srg.srgplayer.view.profile;

import ch.srg.srgplayer.common.remote.identity.RemotePlayIdentityManager;
import ch.srg.srgplayer.common.dataprovider.SubscriptionRepository;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;

/**
 * Static setters of ProfileHomeFragment's own injected fields.
 */
public final class ProfileHomeFragment_MembersInjector {
  private ProfileHomeFragment_MembersInjector() {
  }

  public static void injectPlayIdentityManager(ProfileHomeFragment instance, RemotePlayIdentityManager playIdentityManager) {
    instance.playIdentityManager = playIdentityManager;
  }

  public static void injectSubscriptionRepository(ProfileHomeFragment instance, SubscriptionRepository subscriptionRepository) {
    instance.subscriptionRepository = subscriptionRepository;
  }

  public static void injectPlayPreferences(ProfileHomeFragment instance, PlayPreferences playPreferences) {
    instance.playPreferences = playPreferences;
  }
}
