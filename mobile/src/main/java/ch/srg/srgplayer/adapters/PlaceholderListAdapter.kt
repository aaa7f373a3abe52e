package ch.srg.srgplayer.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A list whose null entries are shown as placeholders (the list of a section still loading): the placeholder
 * layout is their view type; subclasses create the rows of real items.
 */
abstract class PlaceholderListAdapter<T : Any>(diffCallback: DiffUtil.ItemCallback<T>, @LayoutRes private val placeholderLayout: Int) :
    ListAdapter<T, RecyclerView.ViewHolder>(diffCallback) {

    abstract fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    /**
     * The layout resource id doubles as the view type. Resource ids are never 0, so it cannot
     * collide with ITEM_VIEW_TYPE.
     */
    override fun getItemViewType(position: Int): Int = if (getItem(position) == null) placeholderLayout else ITEM_VIEW_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == placeholderLayout) {
            PlaceHolderViewHolder(LayoutInflater.from(parent.context).inflate(placeholderLayout, parent, false))
        } else {
            // Subclasses adding view types must avoid the placeholder's layout id.
            onCreateItemViewHolder(parent, viewType)
        }

    class PlaceHolderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        /**
         * The single view type for real items.
         */
        private const val ITEM_VIEW_TYPE = 0
    }
}
