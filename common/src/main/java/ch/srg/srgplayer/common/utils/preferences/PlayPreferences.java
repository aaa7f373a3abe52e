package ch.srg.srgplayer.common.utils.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import java.util.concurrent.CopyOnWriteArraySet;

import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;

/**
 * The user's settings, kept in the app's default SharedPreferences; defaults where the user chose
 * nothing. Continuous-playback delays come from the configuration unless the user switched it off.
 */
public class PlayPreferences {
    public static final String KEY_CONTINUOUS_PLAYBACK = "continuous_playback";
    public static final String KEY_VIDEO_BACKGROUND = "video_background_playback";
    public static final String KEY_SHOW_SUBTITLES = "show_subtitles_availability";
    public static final String KEY_SHOW_AUDIO_DESCRIPTION = "show_audio_description_availability";
    public static final String KEY_PAC_PUBLISHED = "pac_published";
    public static final String KEY_PAC_VIDEO_HOME_PAGE = "pac_video_home_page";
    public static final String KEY_LAST_PLAYED_URN = "last_played_urn";

    public interface Listener {
        void onContinuousPlaybackChanged();
    }

    private final SharedPreferences preferences;
    private final PlaySRGConfig config;
    /**
     * Copy-on-write lets a callback register listeners while the set is being iterated, without a
     * ConcurrentModificationException.
     */
    private final CopyOnWriteArraySet<Listener> listeners = new CopyOnWriteArraySet<>();
    // Held here: SharedPreferences keeps its listeners only weakly.
    private final SharedPreferences.OnSharedPreferenceChangeListener continuousPlaybackListener = (prefs, key) -> {
        // Only this key notifies the Listener set. Other keys reach only listeners added through
        // registerOnSharedPreferenceChangeListener.
        if (KEY_CONTINUOUS_PLAYBACK.equals(key)) {
            for (Listener listener : listeners) {
                listener.onContinuousPlaybackChanged();
            }
        }
    };

    public PlayPreferences(Context context, PlaySRGConfig config) {
        // The package name plus "_preferences" is the file that PreferenceManager's default
        // preferences use, so preference screens write to this same store.
        this.preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        this.config = config;
        preferences.registerOnSharedPreferenceChangeListener(continuousPlaybackListener);
    }

    public void registerListener(Listener listener) {
        listeners.add(listener);
    }

    public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        // The caller must keep its own strong reference, because SharedPreferences holds these
        // listeners weakly too.
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    /** Stores a switch of the settings screen under its key (one of the KEY_ constants). */
    public void setBoolean(String key, boolean value) {
        // apply() writes to disk asynchronously, but readers in this process see the new value at
        // once and change listeners fire.
        preferences.edit().putBoolean(key, value).apply();
    }

    private boolean isContinuousPlaybackEnabled() {
        // Defaults to on: a user who never touched the switch gets the configured delays.
        return preferences.getBoolean(KEY_CONTINUOUS_PLAYBACK, true);
    }

    /** Milliseconds before the next media plays while the player is shown, -1 never. */
    public long getUserContinuousPlaybackDelay() {
        return isContinuousPlaybackEnabled() ? config.getContinuousPlaybackForegroundDelay() : -1L;
    }

    /** Milliseconds before the next media plays in the background, -1 never. */
    public long getUserBackgroundContinuousPlaybackDelay() {
        return isContinuousPlaybackEnabled() ? config.getContinuousPlaybackBackgroundDelay() : -1L;
    }

    public boolean isVideoBackgroundEnable() {
        return preferences.getBoolean(KEY_VIDEO_BACKGROUND, false);
    }

    public boolean getUserShowSubtitles() {
        return preferences.getBoolean(KEY_SHOW_SUBTITLES, false);
    }

    public boolean getUserShowAudioDescription() {
        return preferences.getBoolean(KEY_SHOW_AUDIO_DESCRIPTION, false);
    }

    /** Whether the published version of the editorial pages is shown (else their preview). */
    public boolean isPacPublished() {
        // Defaults to true: without a choice, the published pages show.
        return preferences.getBoolean(KEY_PAC_PUBLISHED, true);
    }

    /** An editorial page shown as video home instead of the default one (testing). */
    @Nullable
    public String getPacVideoHomePage() {
        return preferences.getString(KEY_PAC_VIDEO_HOME_PAGE, null);
    }

    @Nullable
    public String getLastPlayedUrn() {
        return preferences.getString(KEY_LAST_PLAYED_URN, null);
    }

    public void setLastPlayedUrn(@Nullable String urn) {
        // Putting null removes the key, so the getter returns null again.
        preferences.edit().putString(KEY_LAST_PLAYED_URN, urn).apply();
    }
}
