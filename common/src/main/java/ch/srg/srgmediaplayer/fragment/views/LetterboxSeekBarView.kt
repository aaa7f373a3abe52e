/*
 * Draws the timeline bar and turns D-pad presses into a seek session. The first press copies
 * position into seekPosition, and each press moves that copy. Ending the session either copies it
 * back to position and reports onUserSeekEnd, or drops it through onUserCancelSeeking. While
 * seeking, the bar, time text and preview follow seekPosition instead of position. The endSeek
 * runnable, reposted on each key when keyDelay is set, ends the session by itself; every
 * setUserSeeking call and detaching remove it first.
 */
package ch.srg.srgmediaplayer.fragment.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import ch.srg.mediaplayer.segment.model.MediaPlayerTimeLine

/**
 * Seek bar of the TV player: shows position and buffer within the timeline; D-pad left/right seeks
 * (with a preview while seeking), the host ends the seek with [setUserSeeking]. With a [keyDelay], the
 * seek also ends that many ms after the last key.
 */
class LetterboxSeekBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    interface OnSeekChangedListener {
        fun onUserSeekStart()
        fun onUserSeekEnd(time: Long)
        fun onUserCancelSeeking()
        fun onUserIsSeeking(time: Long)
    }

    interface PreviewProvider {
        fun getPreview(position: Long): Drawable?
    }

    private var listener: OnSeekChangedListener? = null
    private var seekPosition = 0L
    private val density = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 14 * density }
    private val endSeek = Runnable { setUserSeeking(userIsSeeking = false, userDone = false) }

    var keyDelay = 0
    var isUserSeeking = false
        private set
    var position = 0L
        set(value) {
            field = value
            invalidate()
        }
    var timeLine = MediaPlayerTimeLine()
        set(value) {
            field = value
            invalidate()
        }
    var bufferingPercent = 0
        set(value) {
            field = value
            invalidate()
        }
    var previewProvider: PreviewProvider? = null

    init {
        // Focusable so the view can hold D-pad focus and receive onKeyDown.
        isFocusable = true
    }

    fun setOnSeekChangedListener(listener: OnSeekChangedListener) {
        this.listener = listener
    }

    /**
     * Starts or ends a seek; ending it with [userDone] (the user left the bar) drops the position,
     * otherwise it is confirmed.
     */
    fun setUserSeeking(userIsSeeking: Boolean, userDone: Boolean) {
        removeCallbacks(endSeek)
        // Repeated starts return here, so later key presses keep moving the same seekPosition
        // instead of copying position again.
        if (userIsSeeking == isUserSeeking) return
        isUserSeeking = userIsSeeking
        when {
            userIsSeeking -> {
                seekPosition = position
                listener?.onUserSeekStart()
            }
            // Cancelling leaves position as it was; only confirming writes seekPosition back.
            userDone -> listener?.onUserCancelSeeking()
            else -> {
                position = seekPosition
                listener?.onUserSeekEnd(seekPosition)
            }
        }
        invalidate()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        val direction = when (keyCode) {
            KeyEvent.KEYCODE_DPAD_LEFT -> -1
            KeyEvent.KEYCODE_DPAD_RIGHT -> 1
            else -> return super.onKeyDown(keyCode, event)
        }
        // A timeline that can't be seeked leaves the key unconsumed.
        if (!timeLine.isSeekable) return false
        setUserSeeking(userIsSeeking = true, userDone = false)
        // The step is 10 s or one hundredth of the range, whichever is larger. A 2 h range
        // (7,200,000 ms) gives 72 s; a 10 min range gives 6 s, raised to 10 s.
        val step = maxOf(SEEK_STEP_MS, (timeLine.currentTimeMs - timeLine.minTimeMs) / 100)
        // The upper bound is at least minTimeMs, so coerceIn never gets a maximum below its
        // minimum, which would throw.
        seekPosition = (seekPosition + direction * step).coerceIn(timeLine.minTimeMs, maxOf(timeLine.minTimeMs, timeLine.currentTimeMs))
        listener?.onUserIsSeeking(seekPosition)
        // setUserSeeking above removed any earlier endSeek, so the delay counts from this press;
        // when it fires, the seek is confirmed, not cancelled.
        if (keyDelay > 0) postDelayed(endSeek, keyDelay.toLong())
        invalidate()
        return true
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(endSeek)
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        // At least 1, so an empty timeline doesn't divide by zero in the fraction below.
        val range = (timeLine.currentTimeMs - timeLine.minTimeMs).coerceAtLeast(1L)
        val shown = if (isUserSeeking) seekPosition else position
        val left = paddingLeft.toFloat()
        val right = (width - paddingRight).toFloat()
        val y = height - paddingBottom - 8 * density
        // Clamps fractions to the bar, so positions outside the timeline or buffering above 100
        // draw at one end.
        fun x(fraction: Float) = left + (right - left) * fraction.coerceIn(0f, 1f)
        val played = (shown - timeLine.minTimeMs).toFloat() / range

        paint.strokeWidth = (if (isFocused) 6 else 4) * density
        paint.color = Color.argb(80, 255, 255, 255)
        canvas.drawLine(left, y, right, y, paint)
        paint.color = Color.argb(140, 255, 255, 255)
        canvas.drawLine(left, y, x(bufferingPercent / 100f), y, paint)
        paint.color = Color.WHITE
        canvas.drawLine(left, y, x(played), y, paint)
        if (isFocused) canvas.drawCircle(x(played), y, 8 * density, paint)

        val top = paddingTop + paint.textSize
        canvas.drawText(DateUtils.formatElapsedTime((shown - timeLine.minTimeMs) / 1000), left, top, paint)
        val end = DateUtils.formatElapsedTime(range / 1000)
        canvas.drawText(end, right - paint.measureText(end), top, paint)

        // A preview appears only during a seek and only when the provider returns one.
        val preview = previewProvider?.takeIf { isUserSeeking }?.getPreview(seekPosition) ?: return
        val previewHeight = (y - top - 12 * density).toInt()
        if (previewHeight <= 0 || preview.intrinsicHeight <= 0) return
        // Keeps the drawable's aspect ratio: a 160×90 intrinsic size with a 90 px height gives a
        // 160 px width.
        val previewWidth = previewHeight * preview.intrinsicWidth / preview.intrinsicHeight
        // Centres the preview on the thumb and keeps it within the bar; maxOf keeps coerceIn valid
        // when the preview is wider than the bar.
        val previewLeft = (x(played) - previewWidth / 2).toInt().coerceIn(left.toInt(), maxOf(left.toInt(), right.toInt() - previewWidth))
        val previewTop = (top + 4 * density).toInt()
        preview.setBounds(previewLeft, previewTop, previewLeft + previewWidth, previewTop + previewHeight)
        preview.draw(canvas)
    }

    companion object {
        private const val SEEK_STEP_MS = 10_000L
    }
}
