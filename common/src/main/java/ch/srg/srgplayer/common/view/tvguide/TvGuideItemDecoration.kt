package ch.srg.srgplayer.common.view.tvguide

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves a gap of [space] after each item: below it in a vertical list, to its right in a horizontal one.
 */
class TvGuideItemDecoration(context: Context, @DimenRes space: Int, private val orientation: Int) : RecyclerView.ItemDecoration() {
    /**
     * Resolved to whole pixels once, at construction.
     */
    private val size = context.resources.getDimensionPixelSize(space)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Any value other than VERTICAL is treated as horizontal. Every item gets the gap, the
        // last one included.
        if (orientation == DividerItemDecoration.VERTICAL) outRect.bottom = size else outRect.right = size
    }
}
