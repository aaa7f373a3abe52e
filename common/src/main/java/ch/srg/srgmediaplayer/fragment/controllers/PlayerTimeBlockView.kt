/*
 * Overlay for media outside its validity window. update sets the description for the main
 * chapter's block reason and then the countdown. The host's one-second tick refreshes only the
 * countdown.
 */
package ch.srg.srgmediaplayer.fragment.controllers

import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import ch.srg.dataProvider.integrationlayer.data.remote.BlockReason
import ch.srg.srgmediaplayer.fragment.utils.BlockingReasonUtil
import ch.srg.srgmediaplayer.fragment.utils.IlMediaPlayerDataProvider

/**
 * For a media outside its validity dates: not yet available (with the time left) or no longer available.
 */
class PlayerTimeBlockView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LetterboxControlsView(context, attrs, defStyleAttr) {

    private val message = addText()
    private val countdown = addText()

    override fun update() {
        val chapter = controller?.mediaComposition?.mainChapter
        message.text = BlockingReasonUtil.getDescription(chapter?.let { IlMediaPlayerDataProvider.blockReason(it)?.name }, context)
        updatePeriodic()
    }

    override fun updatePeriodic() {
        val chapter = controller?.mediaComposition?.mainChapter
        val startDate = chapter?.validFrom?.time
        val now = System.currentTimeMillis()
        // The countdown shows only while the start date lies ahead and the chapter's block reason
        // is not ENDDATE. For example, 3725 s left is formatted as 1:02:05. In every other case
        // the text is cleared.
        countdown.text = if (chapter?.blockReason != BlockReason.ENDDATE && startDate != null && startDate > now) {
            DateUtils.formatElapsedTime((startDate - now) / 1000)
        } else {
            null
        }
    }
}
