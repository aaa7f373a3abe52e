/*
 * Extends the leanback playback fragment so that, when accessibility is enabled at creation time,
 * the controls overlay stays on screen after playback starts.
 */
package androidx.leanback.app;

import android.content.Context;
import android.os.Bundle;
import android.view.accessibility.AccessibilityManager;

@SuppressWarnings("RestrictTo")
public class LetterboxPlaybackFragment extends androidx.leanback.app.PlaybackSupportFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Never hide overlay if accessibility is enabled.
        AccessibilityManager accessibilityManager = (AccessibilityManager) requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (accessibilityManager.isEnabled()) {
            // Integer.MAX_VALUE milliseconds is about 24.8 days, so the auto-hide timer
            // effectively never elapses.
            mAutohideTimerAfterPlayingInMs = Integer.MAX_VALUE;
        }
    }
}
