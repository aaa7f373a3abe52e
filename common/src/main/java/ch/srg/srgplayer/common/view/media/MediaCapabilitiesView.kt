/*
 * A LinearLayout that inflates its indicator row and exposes one visibility switch per indicator.
 * Callers push a media's capabilities through the setters. A youth protection value is mapped to a
 * fixed colour, and the colour 0 means no indicator.
 */
package ch.srg.srgplayer.common.view.media

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import ch.srg.dataProvider.integrationlayer.data.remote.YouthProtectionColor
import ch.srg.srgplayer.common.R

/**
 * Row of small indicators of what a media offers (subtitles, audio description, several audio tracks, 360°) and of its
 * youth protection colour; only the set ones are shown.
 */
class MediaCapabilitiesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * Stays above the findViewById fields, which need the inflated layout.
     */
    init {
        inflate(context, R.layout.view_media_capabilites, this)
    }

    private val youthProtection = findViewById<ImageView>(R.id.media_youth_protection_color)
    private val st = findViewById<ImageView>(R.id.media_st_indicator)
    private val ad = findViewById<ImageView>(R.id.media_ad_indicator)
    private val bicanal = findViewById<ImageView>(R.id.media_bicanal_indicator)
    private val video360 = findViewById<ImageView>(R.id.media_360_indicator)

    /** 0 hides the youth protection indicator. */
    fun setYouthProtectionColor(@ColorInt color: Int) {
        // The background is set only while the indicator is visible; a hidden one keeps its last
        // colour.
        youthProtection.isVisible = color != 0
        if (color != 0) youthProtection.setBackgroundColor(color)
    }

    /**
     * YELLOW and RED map to their colours; null and any other value give 0, which hides the
     * indicator.
     */
    fun setYouthProtection(type: YouthProtectionColor?) {
        setYouthProtectionColor(
            when (type) {
                YouthProtectionColor.YELLOW -> YELLOW
                YouthProtectionColor.RED -> RED
                else -> 0
            }
        )
    }

    /**
     * Each setter only toggles one view, so a reused view keeps its earlier values until each is
     * set again.
     */
    fun setIndicatorSt(enable: Boolean) { st.isVisible = enable }

    fun setIndicatorAd(enable: Boolean) { ad.isVisible = enable }

    fun setIndicatorBicanal(enable: Boolean) { bicanal.isVisible = enable }

    fun setIndicator360(enable: Boolean) { video360.isVisible = enable }

    private companion object {
        /**
         * As Long values these ARGB literals exceed Int; toInt keeps their bits, full alpha
         * included.
         */
        const val YELLOW = 0xFFF2C12E.toInt()
        const val RED = 0xFFC8102E.toInt()
    }
}
