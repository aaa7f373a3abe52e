package ch.srg.srgplayer.utils

import android.content.Context
import android.view.Menu
import android.view.MenuItem
import ch.srg.srgplayer.R

/**
 * The cast button of the options menus. No cast framework is available here, so the item is added hidden and
 * does nothing; it is shown only where a cast framework is installed.
 */
class CastUtils(private val context: Context) {
    private var castItem: MenuItem? = null

    fun onCreateOptionsMenu(context: Context, menu: Menu) {
        castItem = menu.findItem(R.id.media_route_menu_item) ?: menu.add(Menu.NONE, R.id.media_route_menu_item, Menu.NONE, R.string.menu_cast)
        castItem?.isVisible = isCastAvailable()
    }

    fun onDestroyOptionsMenu() {
        castItem = null
    }

    private fun isCastAvailable(): Boolean =
        runCatching { Class.forName("com.google.android.gms.cast.framework.CastContext") }.isSuccess
}
