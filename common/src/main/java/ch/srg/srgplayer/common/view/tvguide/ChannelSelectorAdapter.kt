/*
 * A ListAdapter that diffs each submitted channel list off the main thread and updates only the
 * rows that changed. Rows are inflated through data binding and bound by BR ids. If a layout lacks
 * the channel or itemHandler variable, setVariable returns false and that value stays unset.
 */
package ch.srg.srgplayer.common.view.tvguide

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.srg.srgplayer.common.BR
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.model.PlayChannel

/**
 * The TV guide's channels, each bound (variables channel, itemHandler) to a data-binding [layout].
 */
class ChannelSelectorAdapter(@LayoutRes private val layout: Int, private val handler: ItemListHandler<PlayChannel>?) :
    ListAdapter<PlayChannel, ChannelSelectorAdapter.ViewHolder>(object : DiffUtil.ItemCallback<PlayChannel>() {
        /**
         * Rows are matched by urn, so a channel whose other fields change is updated in place
         * rather than removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: PlayChannel, newItem: PlayChannel) = oldItem.urn == newItem.urn

        override fun areContentsTheSame(oldItem: PlayChannel, newItem: PlayChannel) = oldItem == newItem
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setVariable(BR.channel, getItem(position))
        holder.binding.setVariable(BR.itemHandler, handler)
        // Applies the bindings now instead of on the next frame, so a recycled row does not
        // briefly show its previous channel.
        holder.binding.executePendingBindings()
    }

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
