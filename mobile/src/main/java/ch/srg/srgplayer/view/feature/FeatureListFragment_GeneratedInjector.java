package ch.srg.srgplayer.view.feature;

/**
 * Entry point through which Hilt injects fields into FeatureListFragment.
 */
public interface FeatureListFragment_GeneratedInjector {
    /**
     * Implemented by the Hilt component; assigns FeatureListFragment's fields.
     */
    void injectFeatureListFragment(FeatureListFragment featureListFragment);
}
