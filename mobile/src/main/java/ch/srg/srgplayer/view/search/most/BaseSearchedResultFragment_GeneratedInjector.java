package ch.srg.srgplayer.view.search.most;

/**
 * Entry point through which Hilt injects fields into BaseSearchedResultFragment.
 */
public interface BaseSearchedResultFragment_GeneratedInjector {
    /**
     * Implemented by the Hilt component, which fills this fragment's injected fields through it.
     */
    void injectBaseSearchedResultFragment(BaseSearchedResultFragment baseSearchedResultFragment);
}
