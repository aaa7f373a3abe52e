package ch.srg.srgplayer.common.utils.extension

import android.content.Context
import androidx.annotation.StringRes

private const val MAX_TITLE_LENGTH = 30

/** Formats the string resource [id] with this text, cut to [MAX_TITLE_LENGTH] characters with an ellipsis. */
fun String?.abbreviateAndFormat(context: Context, @StringRes id: Int): String {
    val text = orEmpty()
    // 40 characters become the first 29, trailing spaces trimmed, plus '…', so the result is at
    // most 30.
    val short = if (text.length > MAX_TITLE_LENGTH) text.take(MAX_TITLE_LENGTH - 1).trimEnd() + '\u2026' else text
    return context.getString(id, short)
}

@JvmName("abbreviateAndFormatText")
fun abbreviateAndFormat(text: String?, context: Context, @StringRes id: Int): String = text.abbreviateAndFormat(context, id)
