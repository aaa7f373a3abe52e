/*
 * The message is chosen again from the controller's fatalError each time the view is attached.
 * Retry goes through the controller's play(), which requests the URN again when no stream was
 * loaded and restarts a stopped stream otherwise.
 */
package ch.srg.srgmediaplayer.fragment.controllers

import android.content.Context
import android.util.AttributeSet
import ch.srg.srgmediaplayer.R
import ch.srg.srgmediaplayer.fragment.utils.BlockingReasonUtil
import ch.srg.srgmediaplayer.fragment.utils.IlMediaBlockedException

/**
 * Why the controller's media can't be played (its block reason, else a general message), with a retry.
 */
class PlayerErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LetterboxControlsView(context, attrs, defStyleAttr) {

    private val message = addText()

    init {
        addButton(R.string.PLAYER_ERROR_RETRY) { controller?.play() }
    }

    override fun update() {
        val error = controller?.fatalError
        message.text = if (error is IlMediaBlockedException) {
            BlockingReasonUtil.getDescription(error.blockingReason, context)
        } else {
            context.getString(R.string.PLAYER_ERROR_MESSAGE)
        }
    }
}
