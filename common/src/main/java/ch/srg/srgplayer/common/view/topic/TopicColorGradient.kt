/*
 * Sets its background to a gradient between two parsed hex colours, running from the top-left to
 * the bottom-right corner; null colours clear the background.
 */
package ch.srg.srgplayer.common.view.topic

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.ColorUtils
import ch.srg.srgplayer.common.data.topic.TopicColors

/** The background of a topic page: a diagonal gradient between the topic's two colours. */
class TopicColorGradient @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    fun setTopicColors(colors: TopicColors?, alpha: Int) {
        if (colors == null) {
            background = null
            return
        }
        val first = color(colors.firstColorHex, colors.reduceBrightness, alpha)
        val second = color(colors.secondColorHex, colors.reduceBrightness, alpha)
        background = GradientDrawable(GradientDrawable.Orientation.TL_BR, intArrayOf(first, second))
    }

    private fun color(hex: String, reduceBrightness: Boolean, alpha: Int): Int {
        val color = Color.parseColor(hex)
        // Blends 40% toward black, keeping 60% of each channel: red 255 becomes 153, and green 128
        // becomes 76 after truncation.
        val shaded = if (reduceBrightness) ColorUtils.blendARGB(color, Color.BLACK, 0.4f) else color
        // The caller's alpha replaces the blended alpha and must lie in 0..255.
        return ColorUtils.setAlphaComponent(shaded, alpha)
    }
}
