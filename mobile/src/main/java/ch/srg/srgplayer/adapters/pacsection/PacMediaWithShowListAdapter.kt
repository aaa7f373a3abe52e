/*
 * Shows a mixed list of Show and Media objects, typed as Any. getItemViewType returns the caller's
 * layout id for each kind, and that id is then used both to inflate the view and to choose between
 * ShowViewHolder and MediaViewHolder. Binding dispatches on the holder class, not the item class.
 */
package ch.srg.srgplayer.adapters.pacsection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.PlaceholderListAdapter
import ch.srg.srgplayer.adapters.viewholder.MediaViewHolder
import ch.srg.srgplayer.adapters.viewholder.ShowViewHolder
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.view.DiffUtils

class PacMediaWithShowListAdapter(
    private val lifecycleOwner: LifecycleOwner,
    @LayoutRes private val showLayoutId: Int,
    @LayoutRes private val mediaLayoutId: Int,
    private val showItemHandler: ItemListHandler<Show>,
    private val mediaItemHandler: ItemListHandler<Media>
) : PlaceholderListAdapter<Any>(DiffUtils.MEDIA_WITH_SHOW_DIF_CALLBACK, R.layout.item_media_placeholder) {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // Both layout ids arrive here as view types; any other id causes an
        // IllegalArgumentException.
        return when (viewType) {
            showLayoutId -> ShowViewHolder(view, false, showItemHandler)
            mediaLayoutId -> MediaViewHolder(view, lifecycleOwner, mediaItemHandler)
            else -> throw IllegalArgumentException("Unknown view type = $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because each holder class was created for the matching item kind; other
        // holders, such as placeholders, are left unbound.
        when (holder) {
            is MediaViewHolder -> {
                val media: Media = getItem(position) as Media
                holder.bind(media)
            }
            is ShowViewHolder -> {
                val show: Show = getItem(position) as Show
                holder.bind(show)
            }
        }
    }

    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is Show -> {
            showLayoutId
        }
        is Media -> {
            mediaLayoutId
        }
        else -> {
            // Neither a Show nor a Media, including null, goes to the base class.
            super.getItemViewType(position)
        }
    }
}
