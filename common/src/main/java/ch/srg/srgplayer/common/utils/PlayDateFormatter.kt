package ch.srg.srgplayer.common.utils

import android.content.Context
import ch.srg.srgplayer.common.R
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Formats a time in ms in one of the app's styles: 9 the time of day ("20:15"), any other (7) the day ("Monday 03.06.2024").
 */
class PlayDateFormatter(context: Context, style: Int) {
    /**
     * Any style other than 9 gives the weekday plus the localized date pattern.
     */
    private val format = SimpleDateFormat(if (style == TIME) "HH:mm" else "EEEE " + context.getString(R.string.DATE_FORMAT), LOCALE)

    fun format(time: Long): String = format.format(time)

    companion object {
        private const val TIME = 9

        // Read on every access, so formatters created after a locale change pick up the new one.
        @JvmStatic
        val LOCALE: Locale
            get() = Locale.getDefault()
    }
}
