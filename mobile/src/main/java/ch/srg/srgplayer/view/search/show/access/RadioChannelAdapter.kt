/*
 * Lists radio channels as full-width buttons built in code, without a layout file. The channel
 * list comes from submitList and is diffed by channelId. Each icon is looked up in the injected
 * ChannelDataRepository at bind time. The owner sets onChannelClick to react to taps.
 */
package ch.srg.srgplayer.view.search.show.access

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.srg.srgplayer.common.data.channel.ChannelData
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository
import com.google.android.material.button.MaterialButton
import javax.inject.Inject

/**
 * One button per radio channel (its name and icon); a tap goes to [onChannelClick].
 */
class RadioChannelAdapter @Inject constructor(private val channelDataRepository: ChannelDataRepository) :
    ListAdapter<ChannelData, RadioChannelAdapter.ChannelViewHolder>(DIFF) {

    /**
     * Defaults to a no-op, so taps made before the owner assigns a callback are ignored.
     */
    var onChannelClick: (ChannelData) -> Unit = {}

    class ChannelViewHolder(val button: MaterialButton) : RecyclerView.ViewHolder(button)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder =
        ChannelViewHolder(MaterialButton(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
        val channel = getItem(position)
        holder.button.text = channel.name
        val icon = channelDataRepository.getRadioChannelIcon(channel)
        // An icon id of 0 means no icon resource. The icon is cleared in that case because a
        // recycled button may still show the previous channel's icon.
        if (icon != 0) holder.button.setIconResource(icon) else holder.button.icon = null
        holder.button.setOnClickListener { onChannelClick(channel) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ChannelData>() {
            // The same channelId means the same row; areContentsTheSame then uses ChannelData's
            // equals to decide whether to rebind.
            override fun areItemsTheSame(oldItem: ChannelData, newItem: ChannelData) = oldItem.channelId == newItem.channelId
            override fun areContentsTheSame(oldItem: ChannelData, newItem: ChannelData) = oldItem == newItem
        }
    }
}
