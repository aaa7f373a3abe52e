package ch.srg.srgplayer.common.utils.extension

import android.content.Context
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.data.TransmissionType

/**
 * The analytics level of a transmission: audio for radio, video otherwise.
 */
fun TransmissionType?.getAnalyticsLevel(context: Context): String =
    context.getString(if (this == TransmissionType.RADIO) R.string.level_audio else R.string.level_video)
