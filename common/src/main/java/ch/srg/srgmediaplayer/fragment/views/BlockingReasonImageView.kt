/*
 * Keeps a block-reason name and mirrors it into the image and the accessibility text each time it
 * is assigned.
 */
package ch.srg.srgmediaplayer.fragment.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import ch.srg.srgmediaplayer.fragment.utils.BlockingReasonUtil

/**
 * Shows the icon of a block reason (described for accessibility); empty without one.
 */
class BlockingReasonImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    var blockReason: String? = null
        set(value) {
            field = value
            // Resource 0, for a null or empty reason, clears the image. An unrecognised name still
            // gets the alert icon and the generic unknown-reason description.
            setImageResource(BlockingReasonUtil.getDrawableRes(value))
            contentDescription = if (value.isNullOrEmpty()) null else BlockingReasonUtil.getDescription(value, context)
        }
}
