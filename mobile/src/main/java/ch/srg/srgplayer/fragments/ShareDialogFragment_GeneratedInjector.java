package ch.srg.srgplayer.fragments;

/**
 * Entry point through which Hilt injects fields into ShareDialogFragment.
 */
public interface ShareDialogFragment_GeneratedInjector {
    void injectShareDialogFragment(ShareDialogFragment shareDialogFragment);
}
