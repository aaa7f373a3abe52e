package ch.srg.srgplayer.common.utils.recyclerview

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves an empty space of the given size after every item but the last, along the orientation.
 */
class EmptyItemDecoration(context: Context, @DimenRes spaceRes: Int, private val orientation: Int) : RecyclerView.ItemDecoration() {
    private val space = context.resources.getDimensionPixelSize(spaceRes)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // NO_POSITION covers views no longer bound to an adapter position. The last item is
        // skipped so no space trails the list.
        if (position == RecyclerView.NO_POSITION || position == state.itemCount - 1) return
        // Any orientation other than VERTICAL is treated as horizontal.
        if (orientation == RecyclerView.VERTICAL) outRect.bottom = space else outRect.right = space
    }
}
