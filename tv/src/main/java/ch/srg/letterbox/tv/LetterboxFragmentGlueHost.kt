/*
 * Hosts the playback glue on the wrapped playback fragment and adds two screen helpers: opening
 * the player settings activity with a scene transition, and showing event text in a long toast at
 * the top. The last toast shown is kept in a field so the next call can cancel it first.
 */
package ch.srg.letterbox.tv

import android.text.TextUtils
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityOptionsCompat
import androidx.leanback.app.PlaybackSupportFragmentGlueHost

class LetterboxFragmentGlueHost(private val letterboxFragment: SRGLetterboxPlaybackFragment) :
        PlaybackSupportFragmentGlueHost(letterboxFragment) {

    private var eventMessageToast: Toast? = null

    /**
     * Opens the "settings"-screen.
     */
    fun openTrackSelection() {
        val bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(letterboxFragment.requireActivity()).toBundle()
        // When the fragment has no controller, no activity starts, although the transition bundle
        // was already built.
        letterboxFragment.letterboxController?.also { letterboxController ->
            PlayerSettingsActivity.startActivity(letterboxFragment.requireActivity(), letterboxController, bundle)
        }
    }

    /**
     * Display text event message [text] at the top of the screen during media playback.
     * A previously displayed message is cancelled first.
     *
     * @param text to display
     */
    fun displayEventMessage(text: String?) {
        // The old toast is cancelled before the text is checked, so a null or empty text just
        // clears the current message.
        if (eventMessageToast != null) {
            eventMessageToast?.cancel()
        }
        if (!TextUtils.isEmpty(text)) {
            val eventToast = Toast(letterboxFragment.requireContext())

            val layout = letterboxFragment.layoutInflater.inflate(
                R.layout.information_toast,
                letterboxFragment.requireActivity().findViewById(R.id.information_toast)
            )

            layout?.findViewById<TextView>(R.id.information_text)?.apply {
                this.text = text
            }
            eventToast.duration = Toast.LENGTH_LONG
            eventToast.view = layout
            // The vertical offset of 50 is in pixels from the top edge.
            eventToast.setGravity(Gravity.TOP, 0, 50)
            eventToast.show()
            eventMessageToast = eventToast
        }
    }
}
