package ch.srg.srgplayer.views

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row that shows one item of type [T]. */
abstract class BindableViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * May be called many times on one holder as rows are recycled.
     */
    abstract fun bind(item: T)
}
