package ch.srg.srgplayer.views

import android.content.Context
import android.util.AttributeSet
import android.view.ContextMenu
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView whose context menu info is the item a long press chose: [showContextMenu] keeps it for the menu
 * callbacks, which read it back through the public [getContextMenuInfo].
 */
class RecyclerViewWithContextualMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {
    /**
     * Null until the first showContextMenu(info), then keeps the last info given.
     */
    private var contextMenuInfo: ContextMenu.ContextMenuInfo? = null

    public override fun getContextMenuInfo(): ContextMenu.ContextMenuInfo? = contextMenuInfo

    fun showContextMenu(info: ContextMenu.ContextMenuInfo): Boolean {
        // Set before the menu is shown, because its callbacks read it while showContextMenu()
        // runs.
        contextMenuInfo = info
        return showContextMenu()
    }
}
