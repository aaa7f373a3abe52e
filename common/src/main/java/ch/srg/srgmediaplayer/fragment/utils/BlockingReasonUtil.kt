package ch.srg.srgmediaplayer.fragment.utils

import android.content.Context
import androidx.annotation.DrawableRes
import ch.srg.dataProvider.integrationlayer.data.remote.BlockReason
import ch.srg.srgmediaplayer.R

/**
 * Texts and icons for block reasons, given by name (BlockReason names).
 */
object BlockingReasonUtil {

    /**
     * Matches the exact enum name. Null, empty or unknown names give null and fall to the unknown
     * text. getDrawableRes and getSkipMessage test only emptiness, so an unknown non-empty name
     * still gets the alert icon and a skip message.
     */
    private fun parse(blockingReason: String?): BlockReason? = BlockReason.entries.firstOrNull { it.name == blockingReason }

    /**
     * Always returns a text and never null; an unparsed reason reads as unknown.
     */
    @JvmStatic
    fun getDescription(blockingReason: String?, context: Context): CharSequence = context.getString(
        when (parse(blockingReason)) {
            BlockReason.GEOBLOCK -> R.string.BLOCKING_REASON_GEOBLOCK
            BlockReason.LEGAL -> R.string.BLOCKING_REASON_LEGAL
            BlockReason.COMMERCIAL -> R.string.BLOCKING_REASON_COMMERCIAL
            BlockReason.AGERATING18 -> R.string.BLOCKING_REASON_AGE_RATING_18
            BlockReason.AGERATING12 -> R.string.BLOCKING_REASON_AGE_RATING_12
            BlockReason.STARTDATE -> R.string.BLOCKING_REASON_START_DATE
            BlockReason.ENDDATE -> R.string.BLOCKING_REASON_END_DATE
            else -> R.string.BLOCKING_REASON_UNKNOWN
        }
    )

    /**
     * The icon of a block, 0 (none) without one.
     */
    @JvmStatic
    @DrawableRes
    fun getDrawableRes(blockingReason: String?): Int = if (blockingReason.isNullOrEmpty()) 0 else R.drawable.ic_alert

    /**
     * What to tell when a blocked part was skipped, null without a reason.
     */
    @JvmStatic
    fun getSkipMessage(blockingReason: String?, context: Context): String? =
        if (blockingReason.isNullOrEmpty()) null else context.getString(R.string.SEGMENT_SKIPPED_BLOCKED, getDescription(blockingReason, context))
}
