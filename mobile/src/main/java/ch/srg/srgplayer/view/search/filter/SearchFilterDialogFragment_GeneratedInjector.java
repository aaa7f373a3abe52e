package ch.srg.srgplayer.view.search.filter;

/**
 * Entry point through which Hilt injects fields into SearchFilterDialogFragment.
 */
public interface SearchFilterDialogFragment_GeneratedInjector {
    /**
     * Implemented by the Hilt component, which fills the fragment's injected fields through this
     * single call.
     */
    void injectSearchFilterDialogFragment(SearchFilterDialogFragment searchFilterDialogFragment);
}
