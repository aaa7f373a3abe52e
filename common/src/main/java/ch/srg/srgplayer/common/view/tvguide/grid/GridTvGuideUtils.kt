package ch.srg.srgplayer.common.view.tvguide.grid

import android.content.res.Resources
import java.util.concurrent.TimeUnit

/**
 * The grid's time scale: one minute takes [DP_PER_MINUTE] dp, so an hour is 240 dp wide.
 */
object GridTvGuideUtils {
    private const val DP_PER_MINUTE = 4f
    /**
     * Read on each call so density changes apply. At density 2 a minute is 8 px, so 1 ms is about
     * 0.000133 px.
     */
    private val pixelsPerMs: Float
        get() = DP_PER_MINUTE * Resources.getSystem().displayMetrics.density / TimeUnit.MINUTES.toMillis(1)

    fun convertTimeToPixel(ms: Long): Float = ms * pixelsPerMs

    /**
     * Truncates toward zero, so a round trip through pixels can lose just under a millisecond.
     */
    fun convertPixelToTime(px: Float): Long = (px / pixelsPerMs).toLong()
}
