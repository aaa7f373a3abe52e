/*
 * Shows media with a caller-chosen layout, capping the visible count at maxSize. Null items use
 * the placeholder layout. Real items are bound by MediaViewHolder, and stable ids come from each
 * URN.
 */
package ch.srg.srgplayer.adapters.pacsection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.PlaceholderListAdapter
import ch.srg.srgplayer.adapters.viewholder.MediaViewHolder
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.view.DiffUtils
import kotlin.math.abs

class PacMediaListAdapter(
    val lifecycleOwner: LifecycleOwner,
    @LayoutRes private val mediaLayoutRes: Int,
    private val itemHandler: ItemListHandler<Media>,
    maxSize: Int = Int.MAX_VALUE
) :
    PlaceholderListAdapter<Media>(DiffUtils.MEDIA_DIFF_CALLBACK, R.layout.item_media_placeholder) {

    /**
     * The sign is dropped, so -5 and 5 both cap the list at five items.
     */
    private val maxSize = abs(maxSize)

    init {
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        val urn = getItem(position)?.urn
        return if (urn != null) {
            urn.hashCode().toLong()
        } else {
            super.getItemId(position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) == null) R.layout.item_media_placeholder else mediaLayoutRes
    }

    /**
     * E.g. with eight items and maxSize 5, only the first five positions exist.
     */
    override fun getItemCount(): Int = super.getItemCount().coerceAtMost(maxSize)

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Always inflates mediaLayoutRes, whatever viewType is passed in.
        val view = LayoutInflater.from(parent.context).inflate(mediaLayoutRes, parent, false)
        return MediaViewHolder(view, lifecycleOwner, itemHandler)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.let { (holder as MediaViewHolder).bind(it) }
    }

}
