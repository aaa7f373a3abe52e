/*
 * Declares a single method that takes a SupportInformationFragment for member injection.
 */
package ch.srg.srgplayer.tv.ui.profile;

public interface SupportInformationFragment_GeneratedInjector {
  void injectSupportInformationFragment(SupportInformationFragment supportInformationFragment);
}
