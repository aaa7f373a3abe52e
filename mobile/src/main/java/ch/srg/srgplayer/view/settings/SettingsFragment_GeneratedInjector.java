package ch.srg.srgplayer.view.settings;

/**
 * Entry point through which Hilt injects fields into SettingsFragment.
 */
public interface SettingsFragment_GeneratedInjector {
    /**
     * Implemented by the fragment component; Hilt_SettingsFragment casts its component to this
     * type.
     */
    void injectSettingsFragment(SettingsFragment settingsFragment);
}
