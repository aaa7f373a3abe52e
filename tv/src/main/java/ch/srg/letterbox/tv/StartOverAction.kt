/*
 * Leanback transport action with a white start-over icon and the same accessibility text as both
 * labels. Unlike rewind, it binds no media key.
 */
package ch.srg.letterbox.tv

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.leanback.widget.Action

/**
 * Goes back to the start of the live window.
 */
class StartOverAction(context: Context) : Action(R.id.lb_control_start_over.toLong()) {
    init {
        setLabel1(context.getString(R.string.ACCESSIBILITY_BUTTON_START_OVER))
        setLabel2(context.getString(R.string.ACCESSIBILITY_BUTTON_START_OVER))
        icon = ContextCompat.getDrawable(context, R.drawable.ic_player_control_start_over)
        icon?.setTint(ContextCompat.getColor(context, R.color.srg_white))
    }
}
