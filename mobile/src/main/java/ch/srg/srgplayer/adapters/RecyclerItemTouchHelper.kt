/*
 * Lets list rows be swiped but not dragged. The callback's hooks pass only the row's foreground
 * view to the default UI utility, so the background underneath stays put and is uncovered. Rows
 * that are not SweepableViewHolder fall back to whole-row behaviour in clearView and onChildDraw.
 */
package ch.srg.srgplayer.adapters

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swipe support for lists of [SweepableViewHolder]s: only the row's foreground view slides, uncovering its
 * background; a finished swipe calls [onSwipe] with the holder, the direction and the adapter position.
 */
class RecyclerItemTouchHelper<VH : RecyclerView.ViewHolder>(
    dragDirs: Int,
    swipeDirs: Int,
    private val onSwipe: (VH, Int, Int) -> Unit
) : ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {

    interface RecyclerItemTouchHelperListener {
        fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int)
    }

    /**
     * Returning false means a drag never reorders rows.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    @Suppress("UNCHECKED_CAST")
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The cast is unchecked, so this helper must only be attached to lists whose holders are
        // VH. The position may be RecyclerView.NO_POSITION if the data changed before the next
        // layout.
        onSwipe(viewHolder as VH, direction, viewHolder.bindingAdapterPosition)
    }

    /**
     * Selection visuals go to the foreground only. The call also runs with a null holder when a
     * swipe ends, and the safe cast then skips it.
     */
    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        (viewHolder as? SweepableViewHolder)?.let { getDefaultUIUtil().onSelected(it.getForegroundView()) }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // Resets the translation the swipe put on the foreground, leaving the row's other views
        // untouched.
        val foreground = (viewHolder as? SweepableViewHolder)?.getForegroundView() ?: return super.clearView(recyclerView, viewHolder)
        getDefaultUIUtil().clearView(foreground)
    }

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        val foreground = (viewHolder as? SweepableViewHolder)?.getForegroundView()
            ?: return super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        // Moves the foreground by dX, so a swipe of 120 px shifts it 120 px and shows that much of
        // the background.
        getDefaultUIUtil().onDraw(c, recyclerView, foreground, dX, dY, actionState, isCurrentlyActive)
    }
}
