/*
 * Sets the one field declared in FeatureListFragment itself, storing the given adapter as is.
 * Inherited fields are not touched here.
 */
package ch.srg.srgplayer.view.feature;

import ch.srg.srgplayer.view.feature.OnboardingAdapter;

/**
 * Static setters of FeatureListFragment's own injected fields.
 */
public final class FeatureListFragment_MembersInjector {
  private FeatureListFragment_MembersInjector() {
  }

  public static void injectAdapter(FeatureListFragment instance, OnboardingAdapter adapter) {
    instance.adapter = adapter;
  }
}
