/*
 * Exposes the navigation actions reachable from the search screen. Each static method delegates to
 * the app-wide MainNavigationDirections and returns its result unchanged, so destinations and
 * argument handling are defined there.
 */
package ch.srg.srgplayer.view.search;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import ch.srg.srgplayer.MainNavigationDirections;

public class SearchFragmentDirections {
  /**
   * Private so that the class is used only through its static methods.
   */
  private SearchFragmentDirections() {
  }

  @NonNull
  public static MainNavigationDirections.OpenTopic openTopic(@NonNull String topicUrn) {
    // The topic URN is forwarded as is; the @NonNull annotation documents but does not itself
    // check that it is non-null.
    return MainNavigationDirections.openTopic(topicUrn);
  }

  @NonNull
  public static MainNavigationDirections.OpenShow openShow(@NonNull String urn) {
    return MainNavigationDirections.openShow(urn);
  }

  @NonNull
  public static MainNavigationDirections.OpenMediaByDate openMediaByDate(
      ) {
    return MainNavigationDirections.openMediaByDate();
  }

  /**
   * Declared as plain NavDirections, unlike the other actions, so callers get no typed argument
   * methods through this return type.
   */
  @NonNull
  public static NavDirections openUserProfile() {
    return MainNavigationDirections.openUserProfile();
  }

  @NonNull
  public static MainNavigationDirections.OpenShowAz openShowAz() {
    return MainNavigationDirections.openShowAz();
  }

  @NonNull
  public static MainNavigationDirections.OpenSearchResult openSearchResult() {
    return MainNavigationDirections.openSearchResult();
  }

  @NonNull
  public static MainNavigationDirections.OpenFavorite openFavorite() {
    return MainNavigationDirections.openFavorite();
  }

  @NonNull
  public static MainNavigationDirections.OpenWatchLater openWatchLater() {
    return MainNavigationDirections.openWatchLater();
  }

  @NonNull
  public static MainNavigationDirections.OpenRadioChannelHome openRadioChannelHome() {
    return MainNavigationDirections.openRadioChannelHome();
  }

  @NonNull
  public static MainNavigationDirections.OpenMediaSection openMediaSection(
      @NonNull String sectionId) {
    // The section id is passed through unchanged.
    return MainNavigationDirections.openMediaSection(sectionId);
  }
}
