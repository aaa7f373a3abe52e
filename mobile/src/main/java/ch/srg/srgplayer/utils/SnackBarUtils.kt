package ch.srg.srgplayer.utils

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import com.google.android.material.snackbar.Snackbar

object SnackBarUtils {
    /**
     * Shows [text] in the activity's [container] with one action; null when the activity has no such container.
     */
    fun showMessage(
        activity: Activity,
        @IdRes container: Int,
        text: CharSequence,
        duration: Int,
        actionLabel: String,
        action: () -> Unit
    ): Snackbar? {
        val view = activity.findViewById<View>(container) ?: return null
        return Snackbar.make(view, text, duration).setAction(actionLabel) { action() }.also { it.show() }
    }
}
