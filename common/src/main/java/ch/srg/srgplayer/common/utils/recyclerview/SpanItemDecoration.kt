package ch.srg.srgplayer.common.utils.recyclerview

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the cells of a grid: half the given size on each side of every item, so neighbours are a whole size apart.
 */
class SpanItemDecoration(context: Context, @DimenRes spaceRes: Int) : RecyclerView.ItemDecoration() {
    /**
     * Integer halving: a 9 px resource gives 4 px per side, so neighbours end up 8 px apart.
     */
    private val halfSpace = context.resources.getDimensionPixelSize(spaceRes) / 2

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The outer edges of the grid get only half a space.
        outRect.set(halfSpace, halfSpace, halfSpace, halfSpace)
    }
}
