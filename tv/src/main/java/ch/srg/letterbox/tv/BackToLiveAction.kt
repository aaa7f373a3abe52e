package ch.srg.letterbox.tv

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.leanback.widget.Action

/**
 * "back to live"-button is for viewing of currently airing program, when the user rewound the actual
 * playing content.
 */
class BackToLiveAction(context: Context) : Action(R.id.lb_control_back_to_live.toLong()) {

    init {
        // The first label is the visible text; the second serves as the accessibility description.
        setLabel1(context.getString(R.string.LIVE_PLAYER_INDICATOR))
        setLabel2(context.getString(R.string.ACCESSIBILITY_BUTTON_BACK_TO_LIVE))
        icon = ContextCompat.getDrawable(context, R.drawable.ic_player_control_backlive)
        // Tinting the shared drawable keeps the icon white whatever its resource colour.
        icon?.setTint(ContextCompat.getColor(context, R.color.srg_white))
    }
}
