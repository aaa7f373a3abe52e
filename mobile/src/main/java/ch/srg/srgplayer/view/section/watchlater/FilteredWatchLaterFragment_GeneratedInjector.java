package ch.srg.srgplayer.view.section.watchlater;

/**
 * Entry point through which Hilt injects fields into FilteredWatchLaterFragment.
 */
public interface FilteredWatchLaterFragment_GeneratedInjector {
    /**
     * Implemented by the fragment component; Hilt_FilteredWatchLaterFragment casts its component
     * to this type.
     */
    void injectFilteredWatchLaterFragment(FilteredWatchLaterFragment filteredWatchLaterFragment);
}
