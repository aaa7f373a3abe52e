/*
 * Shows paged Media items as rows of a layout the caller can choose, with the adaptive media row
 * as the default. Items are compared with the shared MEDIA_DIFF_CALLBACK. Each MediaViewHolder
 * gets the lifecycle owner and handler when it is created. On each bind, the addShowTitle flag is
 * set before the media, and the holder's executePendingBindings applies both together.
 */
package ch.srg.srgplayer.adapters.paging

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.BR
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.viewholder.MediaViewHolder
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.view.DiffUtils

class MediaPageListAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val listHandler: ItemListHandler<Media>,
    private val addShowTitle: Boolean = true,
    @LayoutRes private val idResLayout: Int = R.layout.item_media_list_adaptive
) : PagingDataAdapter<Media, RecyclerView.ViewHolder>(DiffUtils.MEDIA_DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Placeholder null items are not bound, so the row keeps whatever its binding last held.
        if (item != null) {
            (holder as MediaViewHolder).binding.setVariable(BR.addShowTitle, addShowTitle)
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // idResLayout must be a data binding layout, because MediaViewHolder throws when it cannot
        // create a binding from the inflated view.
        val view = LayoutInflater.from(parent.context)
            .inflate(idResLayout, parent, false)
        return MediaViewHolder(view, lifecycleOwner, listHandler)
    }
}
