/*
 * Shows live media in a list whose null entries use the item_media_placeholder layout, handled by
 * PlaceholderListAdapter. Real entries are inflated from item_live and bound through data binding
 * with the shared click handler. Stable ids come from each media URN.
 */
package ch.srg.srgplayer.adapters.pacsection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.PlaceholderListAdapter
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.view.DiffUtils
import ch.srg.srgplayer.databinding.ItemLiveBinding
import ch.srg.srgplayer.views.BindableViewHolder

class PacLiveListAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val mediaHandler: ItemListHandler<Media>
) :
    PlaceholderListAdapter<Media>(DiffUtils.MEDIA_DIFF_CALLBACK, R.layout.item_media_placeholder) {

    init {
        // Needs getItemId below to return the same id for the same media across list updates.
        setHasStableIds(true)
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_live,
            parent,
            false
        )
        return LiveViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null items are left unbound, so the holder for that position is not cast to
        // LiveViewHolder.
        if (getItem(position) != null) {
            (holder as LiveViewHolder).bind(getItem(position))
        }
    }

    override fun getItemId(position: Int): Long {
        // Equal URNs give equal ids; without a URN the id falls back to the base class.
        val urn = getItem(position)?.urn
        return if (urn != null) {
            urn.hashCode().toLong()
        } else {
            super.getItemId(position)
        }
    }

    private inner class LiveViewHolder internal constructor(itemView: View) : BindableViewHolder<Media>(itemView) {

        private val binding = ItemLiveBinding.bind(itemView)

        override fun bind(media: Media) {
            binding.actionHandler = mediaHandler
            binding.media = media
            binding.executePendingBindings()
        }
    }
}
