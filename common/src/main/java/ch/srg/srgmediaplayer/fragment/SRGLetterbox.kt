/*
 * Shows at most one overlay child over the player, picked from the state of the attached
 * controller. Each controller callback recomputes the chosen type and attaches the chosen view to
 * the controller. A one-second tick, which runs only while the view is in a window, lets the shown
 * view refresh its countdown. Assigning a controller moves this view's listener registration from
 * the old controller to the new one.
 */
package ch.srg.srgmediaplayer.fragment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import ch.srg.dataProvider.integrationlayer.data.remote.BlockReason
import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition
import ch.srg.mediaplayer.SRGMediaPlayerController
import ch.srg.mediaplayer.SRGMediaPlayerException
import ch.srg.srgmediaplayer.fragment.controllers.LetterboxControlsView
import ch.srg.srgmediaplayer.fragment.controllers.PlayerContinuousPlaybackView
import ch.srg.srgmediaplayer.fragment.controllers.PlayerErrorView
import ch.srg.srgmediaplayer.fragment.controllers.PlayerTimeBlockView
import ch.srg.srgmediaplayer.fragment.utils.IlMediaPlayerDataProvider

/**
 * The phone player's overlay for a controller: shows the view of [currentControlType]
 * (1 time block, 2 error, 5 continuous playback, 0 none).
 */
class SRGLetterbox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs),
    SRGLetterboxController.Listener {

    /**
     * Keyed by control type. All three are added as hidden children in init, and afterwards only
     * their visibility changes.
     */
    private val controls: Map<Int, LetterboxControlsView> =
        mapOf(1 to PlayerTimeBlockView(context), 2 to PlayerErrorView(context), 5 to PlayerContinuousPlaybackView(context))
    /**
     * Reposts itself every 1000 ms. Type 0 has no entry, so in that case the tick only
     * reschedules.
     */
    private val periodicUpdate = object : Runnable {
        override fun run() {
            controls[currentControlType]?.updatePeriodic()
            postDelayed(this, 1000)
        }
    }

    var currentControlType = 0
        private set

    var letterboxController: SRGLetterboxController? = null
        set(value) {
            field?.unregisterListener(this)
            field = value
            value?.registerListener(this)
            update()
        }

    init {
        controls.values.forEach { addView(it.apply { visibility = View.GONE }) }
    }

    private fun update() {
        val controller = letterboxController
        val chapter = controller?.mediaComposition?.mainChapter
        val blockReason = chapter?.let { IlMediaPlayerDataProvider.blockReason(it) }
        // The order sets priority: a start or end date block wins over a fatal error, which wins
        // over a due next media. A resumption date of 0 means nothing is due.
        currentControlType = when {
            controller == null -> 0
            blockReason == BlockReason.STARTDATE || blockReason == BlockReason.ENDDATE -> 1
            controller.fatalError != null -> 2
            controller.continuousPlaybackResumptionDate != 0L -> 5
            else -> 0
        }
        for ((type, view) in controls) {
            view.visibility = if (type == currentControlType) View.VISIBLE else View.GONE
            // Only the shown view is attached, and attachToController refreshes its text at once.
            // Hidden views keep their last controller.
            if (type == currentControlType) view.attachToController(controller)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Calling run() directly refreshes at once and schedules the next tick.
        // onDetachedFromWindow removes the tick again.
        periodicUpdate.run()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(periodicUpdate)
        super.onDetachedFromWindow()
    }

    override fun onMediaCompositionLoaded(letterboxController: SRGLetterboxController, mediaComposition: MediaComposition) = update()

    override fun onMediaLoadFailed(letterboxController: SRGLetterboxController, exception: SRGMediaPlayerException) = update()

    override fun onMediaPlayerEvent(
        letterboxController: SRGLetterboxController,
        mp: SRGMediaPlayerController,
        event: SRGMediaPlayerController.Event,
        mediaIdentifier: String,
        mediaComposition: MediaComposition?
    ) = update()
}
