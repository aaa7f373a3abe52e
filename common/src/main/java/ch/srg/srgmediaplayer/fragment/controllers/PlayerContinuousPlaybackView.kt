/*
 * Overlay shown while a next media is due. Its text counts down to the controller's resumption
 * date and is refreshed on attach and by the host's one-second tick. Each button first tells the
 * optional listener, then acts on the controller. Cancelling resets the resumption date to 0, so
 * SRGLetterbox no longer picks this view when it next recomputes.
 */
package ch.srg.srgmediaplayer.fragment.controllers

import android.content.Context
import android.util.AttributeSet
import ch.srg.srgmediaplayer.R

/**
 * Counts down to the next playlist media, which the user can play now or cancel.
 */
class PlayerContinuousPlaybackView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LetterboxControlsView(context, attrs, defStyleAttr) {

    interface Listener {
        fun onUserSelectedContinuousPlayback() {}
        fun onUserCanceledContinuousPlayback() {}
    }

    private var listener: Listener? = null
    private val countdown = addText()

    init {
        addButton(R.string.CONTINUOUS_PLAYBACK_PLAY_NOW) {
            listener?.onUserSelectedContinuousPlayback()
            controller?.playNext()
        }
        addButton(R.string.CONTINUOUS_PLAYBACK_CANCEL) {
            listener?.onUserCanceledContinuousPlayback()
            controller?.cancelContinuousPlayback()
        }
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun update() = updatePeriodic()

    override fun updatePeriodic() {
        val resumptionDate = controller?.continuousPlaybackResumptionDate ?: 0L
        // Rounds up so that a partial second still counts: 1500 ms left shows 2, and 1 ms shows 1.
        // The value never drops below 0, and a date of 0 gives 0.
        val seconds = ((resumptionDate - System.currentTimeMillis() + 999) / 1000).coerceAtLeast(0L)
        countdown.text = context.getString(R.string.CONTINUOUS_PLAYBACK_COUNTDOWN, seconds)
    }
}
