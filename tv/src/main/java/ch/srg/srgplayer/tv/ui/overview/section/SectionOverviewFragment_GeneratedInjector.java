/*
 * Declares the hook that injects dependencies into a SectionOverviewFragment.
 */
package ch.srg.srgplayer.tv.ui.overview.section;

public interface SectionOverviewFragment_GeneratedInjector {
  void injectSectionOverviewFragment(SectionOverviewFragment sectionOverviewFragment);
}
