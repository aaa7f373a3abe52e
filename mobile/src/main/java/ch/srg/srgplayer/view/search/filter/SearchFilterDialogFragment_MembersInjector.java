/*
 * Writes injected values straight into SearchFilterDialogFragment's config and tracker fields.
 * Each setter is static and does one plain assignment, so both fields must be reachable from this
 * package.
 */
package ch.srg.srgplayer.view.search.filter;

import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;

/**
 * Static setters of SearchFilterDialogFragment's injected fields.
 */
public final class SearchFilterDialogFragment_MembersInjector {
  private SearchFilterDialogFragment_MembersInjector() {
  }

  public static void injectConfig(SearchFilterDialogFragment instance, PlaySRGConfig config) {
    instance.config = config;
  }

  public static void injectTracker(SearchFilterDialogFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
