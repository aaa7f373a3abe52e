/*
 * Leanback transport action for rewinding, with a white icon and the same accessibility text as
 * both labels. The media rewind key also triggers it.
 */
package ch.srg.letterbox.tv

import android.content.Context
import android.view.KeyEvent
import androidx.core.content.ContextCompat
import androidx.leanback.widget.Action

class RewindAction(context: Context) : Action(R.id.lb_control_fast_rewind.toLong()) {
    init {
        setLabel1(context.getString(R.string.ACCESSIBILITY_BUTTON_REWIND))
        setLabel2(context.getString(R.string.ACCESSIBILITY_BUTTON_REWIND))
        icon = ContextCompat.getDrawable(context, R.drawable.ic_player_control_rewind)
        icon?.setTint(ContextCompat.getColor(context, R.color.srg_white))
        addKeyCode(KeyEvent.KEYCODE_MEDIA_REWIND)
    }
}
