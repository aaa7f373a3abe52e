package ch.srg.srgplayer.view.search.result;

/**
 * Entry point through which Hilt injects fields into SearchResultFragment.
 */
public interface SearchResultFragment_GeneratedInjector {
    /**
     * Implemented by the Hilt component, which fills this fragment's injected fields through it.
     */
    void injectSearchResultFragment(SearchResultFragment searchResultFragment);
}
