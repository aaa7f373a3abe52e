package ch.srg.srgplayer.common.utils.recyclerview

import android.content.Context
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A row whose items all take the width of the dimension [itemWidthRes], whatever their layout says. */
class FixedHorizontalLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean, @DimenRes itemWidthRes: Int) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    constructor(context: Context, @DimenRes itemWidthRes: Int) : this(context, HORIZONTAL, false, itemWidthRes)

    /**
     * Read once at construction, so a later change of the dimension needs a new layout manager.
     */
    private val itemWidth = context.resources.getDimensionPixelSize(itemWidthRes)

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        // Overwrites the width before RecyclerView checks the params; a null lp is left alone.
        lp?.width = itemWidth
        return super.checkLayoutParams(lp)
    }
}
