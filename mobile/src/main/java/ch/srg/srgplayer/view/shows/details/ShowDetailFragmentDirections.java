/*
 * Gives the show detail screen its navigation actions by passing each call straight to the
 * same-named factory in MainNavigationDirections and returning its result unchanged, so this
 * screen and the shared graph produce the same directions. The class holds no state and needs no
 * call order.
 */
package ch.srg.srgplayer.view.shows.details;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import ch.srg.srgplayer.MainNavigationDirections;

public class ShowDetailFragmentDirections {
    /**
     * The private constructor stops instantiation, so callers use only the static methods.
     */
    private ShowDetailFragmentDirections() { }

    @NonNull
    public static MainNavigationDirections.OpenTopic openTopic(@NonNull String topicUrn) {
        return MainNavigationDirections.openTopic(topicUrn);
    }

    @NonNull
    public static MainNavigationDirections.OpenShow openShow(@NonNull String urn) {
        return MainNavigationDirections.openShow(urn);
    }

    @NonNull
    public static MainNavigationDirections.OpenMediaByDate openMediaByDate() {
        return MainNavigationDirections.openMediaByDate();
    }

    /**
     * The return type is the plain NavDirections interface rather than a MainNavigationDirections
     * subtype, so callers see only that interface.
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
    public static MainNavigationDirections.OpenMediaSection openMediaSection(@NonNull String sectionId) {
        return MainNavigationDirections.openMediaSection(sectionId);
    }
}
