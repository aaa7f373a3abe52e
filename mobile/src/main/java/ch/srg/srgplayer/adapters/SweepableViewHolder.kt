package ch.srg.srgplayer.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row that can be swiped away: only its foreground view moves. */
abstract class SweepableViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * This is the view that RecyclerItemTouchHelper moves; the rest of itemView stays in place
     * behind it.
     */
    abstract fun getForegroundView(): View
}
