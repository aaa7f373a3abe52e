/*
 * A TextView that takes over end truncation when text overflows maxLines. It cuts the last visible
 * line itself and appends a configurable ellipsis string drawn in its own color. The constructor
 * reads the ellipsis and its color from XML attributes, falling back to U+2026 and the text's
 * default color, and builds a colored span once. Each layout pass where the platform reports a
 * truncated last line reuses that span. isEllipsized then tells whether the current text ends with
 * that ellipsis.
 */
package ch.srg.srgplayer.common.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView

import ch.srg.srgplayer.common.R

class EllipsizedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {
    @ColorInt
    private var ellipsisColor: Int
    private var ellipsis: String

    private val spannableStringBuilder = SpannableStringBuilder()

    private val ellipsisSpannable: SpannableString

    init {
        // Throws IllegalStateException for any ellipsize mode other than END, because onLayout
        // only rebuilds the end of the last line.
        check(ellipsize == TextUtils.TruncateAt.END) { "Only end ellipsize is handled." }
        if (attrs == null) {
            ellipsis = defaultEllipsis.toString()
            ellipsisColor = defaultEllipsisColor
        } else {
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.EllipsizedTextView,
                0,
                0
            ).apply {
                try {
                    ellipsis =
                        getString(R.styleable.EllipsizedTextView_ellipsis) ?: defaultEllipsis.toString()
                    ellipsisColor = getColor(
                        R.styleable.EllipsizedTextView_ellipsisColor,
                        defaultEllipsisColor
                    )
                } finally {
                    recycle()
                }
            }
        }
        // The color span covers exactly the ellipsis string, so only the appended ellipsis gets
        // the custom color; the same spannable is appended on every truncating layout.
        ellipsisSpannable = SpannableString(ellipsis)
        ellipsisSpannable.setSpan(
            ForegroundColorSpan(ellipsisColor),
            0,
            ellipsis.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // With fewer laid-out lines than maxLines nothing can have been cut off.
        if (layout.lineCount < maxLines) {
            return
        }

        val lastLine = maxLines - 1
        // A count of zero means the platform did not truncate the last line, so the text is left
        // as set.
        if (layout.getEllipsisCount(lastLine) <= 0) {
            return
        }

        // Width left for the last line's own text after reserving room for the custom ellipsis;
        // e.g. 300 px measured, 16 px compound padding on each side and a 12 px ellipsis leave 256
        // px.
        val textViewWidth = measuredWidth - compoundPaddingLeft - compoundPaddingRight - paint.measureText(ellipsis)
        val start = layout.getLineStart(lastLine)
        val end = layout.getLineEnd(lastLine)
        // Lines before the last one are kept unchanged; only the last line's range is truncated
        // again with the narrower width.
        val beforeEllipsized = text.subSequence(0, start)
        val ellipsized =
            TextUtils.ellipsize(text.subSequence(start, end), paint, textViewWidth, ellipsize)
        // The builder is shared across layout passes, so it is cleared first to keep the previous
        // pass's text out of the new one.
        spannableStringBuilder.clear()
        setText(spannableStringBuilder.append(beforeEllipsized).append(ellipsized).append(ellipsisSpannable))
    }

    private val defaultEllipsisColor: Int
        @ColorInt
        get() = textColors.defaultColor

    private val defaultEllipsis: Char
        get() = '\u2026'// Unicode: HORIZONTAL ELLIPSIS (U+2026)

    /**
     * Compares the tail of the current text with the ellipsis string; e.g. "abc…" with the default
     * ellipsis gives true, and empty text or text shorter than the ellipsis gives false.
     */
    val isEllipsized: Boolean
        get() = !TextUtils.isEmpty(text) && text.length >= ellipsis.length && TextUtils.equals(
            text.subSequence(text.length - ellipsis.length, text.length),
            ellipsis
        )
}
