/*
 * Lists the navigation actions available from the show access screen. Each static method forwards
 * to the matching action in MainNavigationDirections, so destinations and argument rules live
 * there.
 */
package ch.srg.srgplayer.view.search.show.access;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import ch.srg.srgplayer.MainNavigationDirections;

public class ShowAccessFragmentDirections {
  /**
   * Private because the class only groups static forwarding methods.
   */
  private ShowAccessFragmentDirections() {
  }

  @NonNull
  public static MainNavigationDirections.OpenTopic openTopic(@NonNull String topicUrn) {
    // The topic URN goes through unchanged; @NonNull states the contract without checking it at
    // runtime.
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
    // The section id is forwarded unchanged to the shared action.
    return MainNavigationDirections.openMediaSection(sectionId);
  }
}
