/*
 * Defines a Leanback multi-state play/pause/stop action that holds three white-tinted icons and
 * their accessibility labels, and binds the media play, pause, play-pause and stop keys to it.
 */
package ch.srg.letterbox.tv

import android.content.Context
import android.view.KeyEvent

import androidx.core.content.ContextCompat
import androidx.leanback.widget.PlaybackControlsRow

class PlayPauseStopAction(context: Context) : PlaybackControlsRow.MultiAction(R.id.lb_control_play_pause) {

    init {
        val activeIconColor = ContextCompat.getColor(context, R.color.srg_white)
        val pauseIcon = ContextCompat.getDrawable(context, R.drawable.ic_player_control_pause)?.apply { setTint(activeIconColor) }
        val playIcon = ContextCompat.getDrawable(context, R.drawable.ic_player_control_play)?.apply { setTint(activeIconColor) }
        val stopIcon = ContextCompat.getDrawable(context, R.drawable.ic_player_control_stop)?.apply { setTint(activeIconColor) }
        // The array order sets the state indices: pause 0, play 1, stop 2. It must stay in step
        // with the label array and the companion constants.
        setDrawables(arrayOf(pauseIcon, playIcon, stopIcon))
        setLabels(arrayOf(context.getString(R.string.ACCESSIBILITY_BUTTON_PAUSE), context.getString(R.string.ACCESSIBILITY_BUTTON_PLAY), context.getString(R.string.ACCESSIBILITY_BUTTON_STOP)))

        addKeyCode(KeyEvent.KEYCODE_MEDIA_PLAY)
        addKeyCode(KeyEvent.KEYCODE_MEDIA_PAUSE)
        addKeyCode(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
        addKeyCode(KeyEvent.KEYCODE_MEDIA_STOP)
    }

    /**
     * These indices select which drawable and label the action shows.
     */
    companion object {
        const val PAUSE_INDEX = 0
        const val PLAY_INDEX = 1
        const val STOP_INDEX = 2
    }
}
