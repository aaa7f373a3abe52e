/*
 * Builds the leanback fast-forward control with both labels set to the same forward accessibility
 * string and a white-tinted forward icon.
 */
package ch.srg.letterbox.tv

import android.content.Context
import android.view.KeyEvent
import androidx.core.content.ContextCompat
import androidx.leanback.widget.Action

/**
 * Fast forward action with custom labels and icon.
 */
class FastForwardAction(context: Context) : Action(R.id.lb_control_fast_forward.toLong()) {
    init {
        setLabel1(context.getString(R.string.ACCESSIBILITY_BUTTON_FORWARD))
        setLabel2(context.getString(R.string.ACCESSIBILITY_BUTTON_FORWARD))
        icon = ContextCompat.getDrawable(context, R.drawable.ic_player_control_forward)
        icon?.setTint(ContextCompat.getColor(context, R.color.srg_white))

        // Lets the media fast-forward key on a remote trigger this action as well.
        addKeyCode(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD)
    }
}
