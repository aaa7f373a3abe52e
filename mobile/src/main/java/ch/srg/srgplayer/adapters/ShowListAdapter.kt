/*
 * Adapts shows to tiles. The base class decides the row type: null entries become placeholder
 * rows, and only real shows reach this class's holder creation and binding.
 */
package ch.srg.srgplayer.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.viewholder.ShowViewHolder
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.view.DiffUtils

/**
 * Show tiles (item_show), with the poster image when [useShowPoster]; clicks go to [itemHandler].
 */
class ShowListAdapter(private val useShowPoster: Boolean, private val itemHandler: ItemListHandler<Show>) :
    PlaceholderListAdapter<Show>(DiffUtils.SHOW_DIFF_CALLBACK, R.layout.item_show_placeholder) {

    /**
     * Called by the base class for every view type except the placeholder layout.
     */
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ShowViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_show, parent, false), useShowPoster, itemHandler)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null items are placeholders that need no binding. For the others, the cast holds because
        // their type creates a ShowViewHolder above.
        getItem(position)?.let { (holder as ShowViewHolder).bind(it) }
    }
}
