/*
 * Defines a Leanback action for player settings that uses the closed-captioning control id, shows
 * the same settings string on both labels and has a white-tinted icon.
 */
package ch.srg.letterbox.tv

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.leanback.widget.Action

class PlayerSettingsAction(context: Context) : Action(R.id.lb_control_closed_captioning.toLong()) {

    init {
        label1 = context.getString(R.string.PLAYER_SETTINGS)
        label2 = context.getString(R.string.PLAYER_SETTINGS)
        icon = ContextCompat.getDrawable(context, R.drawable.ic_player_settings)?.apply { setTint(ContextCompat.getColor(context, R.color.srg_white)) }
    }
}
