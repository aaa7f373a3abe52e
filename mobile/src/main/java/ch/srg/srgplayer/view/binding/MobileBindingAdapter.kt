package ch.srg.srgplayer.view.binding

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import ch.srg.dataProvider.integrationlayer.data.remote.Program
import ch.srg.srgplayer.common.view.binding.setProgramTime
import ch.srg.srgplayer.view.player.metadata.live.ProgramListAdapter
import com.airbnb.lottie.LottieAnimationView
import java.util.Date

/** The wave is shown on the current item only, and moves while the player plays. */
@BindingAdapter("isPlaying", "isCurrent")
fun setLottieIsPlaying(view: LottieAnimationView, isPlaying: Boolean, isCurrent: Boolean) {
    // Hidden on every item except the current one.
    view.isVisible = isCurrent
    // Paused rather than stopped, so the wave resumes from its current frame.
    if (isCurrent && isPlaying) {
        view.playAnimation()
    } else {
        view.pauseAnimation()
    }
}

/**
 * A program can be played from its start when the stream is seekable and the program started before the end
 * of the available stream; other programs are not clickable.
 */
@BindingAdapter("program", "endPlayerTime", "isSeekable", "programClickHandler")
fun setProgramClick(view: View, program: Program?, endPlayerTime: Date?, isSeekable: Boolean?, handler: ProgramListAdapter.ProgramClickHandler?) {
    // Binding can pass null before values arrive, so every argument is required. Before is strict:
    // a program that starts exactly at endPlayerTime cannot be reached.
    val reachable = program != null && handler != null && isSeekable == true && endPlayerTime != null && program.startTime.before(endPlayerTime)
    if (reachable) {
        // The !! cannot fail, because reachable already checked both values for null.
        view.setOnClickListener { handler!!.onProgramClick(program!!) }
    } else {
        view.setOnClickListener(null)
    }
    // The click listener and the ripple follow the same condition, so an unreachable row looks
    // inert and takes no clicks.
    setupClickableBackground(view, reachable)
}

/** Start and end time of a program; a program that has not started yet shows its start time only. */
@BindingAdapter("program", "started")
fun setProgramItemTime(textView: TextView, program: Program?, started: Boolean) {
    setProgramTime(textView, program)
    // Overrides the start–end range set just above.
    if (program != null && !started) {
        // Uses the device's 12- or 24-hour setting.
        textView.text = android.text.format.DateFormat.getTimeFormat(textView.context).format(program.startTime)
    }
}

/** Clickable views get the selectable background (ripple); others none, and take no clicks. */
@BindingAdapter("clickable")
fun setupClickableBackground(view: View, clickable: Boolean) {
    view.isClickable = clickable
    // Long clicks follow the same rule as clicks.
    view.isLongClickable = clickable
    if (clickable) {
        val value = TypedValue()
        // The true flag resolves references, so resourceId names the ripple drawable itself.
        view.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
        view.setBackgroundResource(value.resourceId)
    } else {
        // Removes any background, not only a ripple set here.
        view.background = null
    }
}
