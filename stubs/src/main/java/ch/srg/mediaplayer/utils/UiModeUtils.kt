// Stand-in for the player engine's UI-mode helper (ch.srg.mediaplayer, not available here).
package ch.srg.mediaplayer.utils

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration

object UiModeUtils {
    @JvmStatic
    fun isAndroidTV(context: Context): Boolean {
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        return uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
    }
}
