/*
 * Shows at most one of three overlays (time block, error and continuous playback) over a Letterbox
 * player, chosen from the state of the attached controller. Each controller callback calls
 * update(), which computes a control type. If the type changed, the matching overlay is shown and
 * the visibility listener is told. If it did not change, the overlays that already exist are only
 * refreshed. Each overlay is inflated from a view stub the first time it is shown, so the layout
 * inflated in the constructor must contain all three stubs. While the view is attached to a
 * window, a self-reposting runnable calls updatePeriodic() on every inflated overlay every 250 ms.
 */
package ch.srg.letterbox.tv

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout

import ch.srg.dataProvider.integrationlayer.data.remote.BlockReason
import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition
import ch.srg.mediaplayer.SRGMediaPlayerController
import ch.srg.mediaplayer.SRGMediaPlayerException
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController
import ch.srg.srgmediaplayer.fragment.controllers.LetterboxControlsView
import ch.srg.srgmediaplayer.fragment.controllers.PlayerContinuousPlaybackView
import ch.srg.srgmediaplayer.fragment.controllers.PlayerErrorView
import ch.srg.srgmediaplayer.fragment.controllers.PlayerTimeBlockView

/**
 *  View to show player overlays (blocked segment, error view and so on).
 */
class LetterboxPlayerOverlayView : FrameLayout, SRGLetterboxController.Listener {

    var controlVisibilityChangedListener: LetterboxControlsView.ControlVisibilityChangeListener? = null


    var continuousPlaybackListener: PlayerContinuousPlaybackView.Listener? = null


    /**
     * Active controller
     */
    var letterboxController: SRGLetterboxController? = null
        set(value) {
            // The listener moves from the old controller to the new one only when the value really
            // changes, so assigning the same controller twice never registers this view twice.
            if (field != value) {
                field?.unregisterListener(this)
                field = value
                field?.registerListener(this)
                // A controller that already failed or is blocked shows its overlay at once.
                update()
            }
        }

    @PlayerControlType
    var controlType: Int = 0
        set(value) {
            // The listener is notified only on a real change, so repeated update() calls in the
            // same state do not notify it again.
            if (field != value) {
                field = value
                controlVisibilityChangedListener?.onControlVisibilityChanged(field)
            }
        }

    // region Time block handling
    private var timeBlockView: PlayerTimeBlockView? = null
    /**
     * The stub is looked up on first use. ViewStub.inflate can succeed only once, so the null
     * check on the view field before each inflate keeps it to a single call.
     */
    private val timeBlockViewStub by lazy {
        findViewById<ViewStub>(R.id.player_time_blocked_view_stub)
    }
    // endregion

    // region continuous playback handling
    private var continuousPlaybackView: PlayerContinuousPlaybackView? = null
    private val continuousPlaybackViewStub by lazy {
        findViewById<ViewStub>(R.id.player_continuous_playback_view_stub)
    }
    // endregion

    // region Error message handling
    private var errorMessageView: PlayerErrorView? = null
    private val errorMessageViewViewStub by lazy {
        findViewById<ViewStub>(R.id.player_error_message_stub)
    }
    // endregion

    // region overlays management
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.letterbox_overlay, this)
    }

    private fun update() {
        // The getter is read once because it is recomputed on each access and compares against the
        // current time.
        val newControlType = this.newControlType
        if (newControlType != controlType) {
            controlType = newControlType
            // 1: time block, 2: error message, 5: continuous playback
            when (controlType) {
                1 -> showTimeBlockedOverlay()
                2 -> showErrorMessageOverlay()
                5 -> showContinuousPlaybackOverlay()
                else -> hideAllOverlays()
            }
        } else {
            // Same type as before: nothing is shown or hidden, and every inflated overlay,
            // including hidden ones, refreshes its content.
            continuousPlaybackView?.update()
            timeBlockView?.update()
            errorMessageView?.update()
        }
    }

    private fun hideAllOverlays() {
        continuousPlaybackView?.visibility = View.GONE
        timeBlockView?.visibility = View.GONE
        errorMessageView?.visibility = View.GONE
    }

    private fun showContinuousPlaybackOverlay() {
        timeBlockView?.visibility = View.GONE
        errorMessageView?.visibility = View.GONE

        // The cast requires the stub's layout root to be a PlayerContinuousPlaybackView, otherwise
        // a ClassCastException is thrown.
        if (continuousPlaybackView == null) {
            continuousPlaybackView = continuousPlaybackViewStub.inflate() as PlayerContinuousPlaybackView
        }

        continuousPlaybackView?.let { continuousPlaybackView ->
            continuousPlaybackView.attachToController(letterboxController)
            continuousPlaybackView.setInteractive(true)
            continuousPlaybackView.visibility = View.VISIBLE
            continuousPlaybackView.update()
            // The listener is set again each time the overlay is shown, so a listener assigned
            // after the first show takes effect on the next show.
            continuousPlaybackView.setListener(continuousPlaybackListener)
            // The overlay takes focus so that directional and select input goes to it.
            continuousPlaybackView.requestFocus()
        }
    }

    private fun showErrorMessageOverlay() {
        continuousPlaybackView?.visibility = View.GONE
        timeBlockView?.visibility = View.GONE

        if (errorMessageView == null) {
            errorMessageView = errorMessageViewViewStub.inflate() as PlayerErrorView
        }

        errorMessageView?.let { errorMessageView ->
            errorMessageView.attachToController(letterboxController)
            errorMessageView.setInteractive(true)
            errorMessageView.visibility = View.VISIBLE
            errorMessageView.update()
            errorMessageView.requestFocus()
        }
    }

    /**
     * Unlike the other two overlays, this one is not made interactive and does not request focus.
     */
    private fun showTimeBlockedOverlay() {
        continuousPlaybackView?.visibility = View.GONE
        errorMessageView?.visibility = View.GONE

        if (timeBlockView == null) {
            timeBlockView = timeBlockViewStub.inflate() as PlayerTimeBlockView
        }
        timeBlockView?.let { timeBlockView ->
            timeBlockView.attachToController(letterboxController)
            timeBlockView.visibility = View.VISIBLE
            timeBlockView.update()
        }
    }
    // endregion

    // region Update handling

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing pending posts first keeps a detach and reattach from leaving two posting chains
        // running.
        periodicUpdateHandler.removeCallbacks(periodicUpdateRunnable)
        // Runs one refresh at once; the runnable then reposts itself.
        periodicUpdateRunnable.run()
    }

    override fun onDetachedFromWindow() {
        // Passing null clears every pending post on this handler, which stops the periodic loop.
        periodicUpdateHandler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    /**
     * The handler is bound to the looper of the thread that builds the view; the !! throws if that
     * thread has no looper.
     */
    private val periodicUpdateHandler: Handler = Handler(Looper.myLooper()!!)

    private val periodicUpdateRunnable: Runnable = object : Runnable {
        override fun run() {
            updatePeriodic()
            // 250 ms means about four refreshes per second while the view is attached.
            periodicUpdateHandler.postDelayed(this, 250)
        }
    }

    internal fun updatePeriodic() {
        continuousPlaybackView?.updatePeriodic()
        timeBlockView?.updatePeriodic()
        errorMessageView?.updatePeriodic()
    }

    // endregion

    // region Listener Callback
    override fun onMediaCompositionLoaded(letterboxController: SRGLetterboxController, mediaComposition: MediaComposition) {
        // The callback arguments are ignored; update() reads all state from letterboxController.
        update()
    }

    override fun onMediaLoadFailed(letterboxController: SRGLetterboxController, exception: SRGMediaPlayerException?) {
        update()
    }

    override fun onMediaPlayerConnected(letterboxController: SRGLetterboxController, mediaPlayerController: SRGMediaPlayerController) {
        update()
    }

    override fun onMediaPlayerDisconnected(letterboxController: SRGLetterboxController, mediaPlayerController: SRGMediaPlayerController) {
        update()
    }

    override fun onMediaPlayerEvent(letterboxController: SRGLetterboxController, mediaPlayerController: SRGMediaPlayerController?, event: SRGMediaPlayerController.Event?, mediaIdentifier: String?, mediaComposition: MediaComposition?) {
        update()
    }

    /**
     * Cases are checked in priority order: a time block wins over a fatal error, which wins over
     * continuous playback. For example, a controller that has a fatal error and a main chapter
     * whose validFrom is in the future yields 1.
     */
    @PlayerControlType
    private val newControlType: Int
        get() = if (letterboxController == null) {
            0
        } else if (isControllerTimeBlocked) {
            1
        } else if (letterboxController?.fatalError != null) {
            2
        } else if (letterboxController?.continuousPlaybackResumptionDate != 0L) {
            5
        } else {
            0
        }


    /**
     * The main chapter counts as blocked if its block reason is STARTDATE or ENDDATE, or if now is
     * before validFrom or after validTo, comparing milliseconds with currentTimeMillis. For
     * example, a validFrom one hour ahead gives startDate.time > time, so the result is true. &&
     * binds tighter than ||, so each date test pairs its null check with its comparison.
     */
    private val isControllerTimeBlocked: Boolean
        get() {
            letterboxController?.mediaComposition?.let { composition ->
                val mainChapter = composition.mainChapter
                val blockReason = mainChapter.blockReason
                val startDate = mainChapter.validFrom
                val endDate = mainChapter.validTo
                val time = System.currentTimeMillis()
                return(blockReason == BlockReason.STARTDATE
                        || startDate != null && startDate.time > time
                        || endDate != null && time > endDate.time
                        || blockReason == BlockReason.ENDDATE)
            }

            // This is reached only when there is no controller or no media composition.
            return false
        }
    // endregion
}
