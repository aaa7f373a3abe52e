package ch.srg.srgplayer.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.srg.srgplayer.R

/** Layout managers and item spacing of the phone's lists. */
object RecyclerViewLayoutManagerUtils {

    /** A space of [dividerWidth] between the items of a horizontal row. */
    fun buildHorizontalItemDivider(context: Context, @DimenRes dividerWidth: Int = R.dimen.default_item_divider): RecyclerView.ItemDecoration {
        val size = context.resources.getDimensionPixelSize(dividerWidth)
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                if (parent.getChildAdapterPosition(view) > 0) outRect.left = size
            }
        }
    }

    /** A space of [dividerHeight] between the rows of a vertical list, and between the columns of a grid. */
    fun buildVerticalItemDivider(context: Context, columnCount: Int = 1, @DimenRes dividerHeight: Int = R.dimen.default_item_divider): RecyclerView.ItemDecoration {
        val size = context.resources.getDimensionPixelSize(dividerHeight)
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val position = parent.getChildAdapterPosition(view)
                if (position < 0) return
                if (position >= columnCount) outRect.top = size
                val column = position % columnCount
                outRect.left = column * size / columnCount
                outRect.right = size - (column + 1) * size / columnCount
            }
        }
    }

    fun buildVerticalLayoutManager(context: Context, columnCount: Int = 1): RecyclerView.LayoutManager =
        if (columnCount > 1) GridLayoutManager(context, columnCount) else LinearLayoutManager(context)
}
