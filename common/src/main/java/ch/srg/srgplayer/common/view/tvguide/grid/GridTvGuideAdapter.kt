/*
 * Shows the TV guide grid as a vertical list of channel rows, where each row is a horizontal list
 * of that channel's programs. submitData keeps the whole guide data and hands its channel list to
 * the diffing adapter. Binding a row reads that stored data, so submitData must run before any row
 * is bound. Each row gets its own item adapter, and once the row's list is applied the shared
 * RecyclerViewSynchronizer scrolls the row to the synchronizer's current time.
 */
package ch.srg.srgplayer.common.view.tvguide.grid

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.model.PlayChannel
import ch.srg.srgplayer.common.view.tvguide.ProgramClickHandler
import ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel
import ch.srg.srgplayer.common.viewData.GridProgramGuideViewData

class GridTvGuideAdapter(
    private val owner: LifecycleOwner,
    private val scrollSynchronizer: RecyclerViewSynchronizer,
    private val tvGuideViewModel: TvGuideViewModel,
    private val programClickHandler: ProgramClickHandler?
) : ListAdapter<PlayChannel, GridTvGuideAdapter.ViewHolder>(object : DiffUtil.ItemCallback<PlayChannel>() {
    override fun areItemsTheSame(oldItem: PlayChannel, newItem: PlayChannel): Boolean {
        // Two channels count as the same row when their urn values are equal.
        return oldItem.urn == newItem.urn
    }

    override fun areContentsTheSame(oldItem: PlayChannel, newItem: PlayChannel): Boolean {
        // Contents never count as equal, so every matching channel is rebound after each
        // submitData call. This makes each row read the new program data from gridTvGuideData.
        return false
    }
}) {
    // This field is lateinit, so binding a row before the first submitData call throws
    // UninitializedPropertyAccessException.
    private lateinit var gridTvGuideData: GridProgramGuideViewData

    fun submitData(gridTvGuideData: GridProgramGuideViewData) {
        // The data is stored before submitList, because the binds that submitList triggers read
        // it.
        this.gridTvGuideData = gridTvGuideData
        submitList(gridTvGuideData.channels)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_tv_program_channel, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val recyclerView = itemView.findViewById<RecyclerView>(R.id.channel_program_recyclerview)

        init {
            // Programs inside the row take focus first; the row itself takes focus only when none
            // of them does.
            recyclerView.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
            recyclerView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            // Each row is registered once, when its holder is created, and stays registered while
            // the holder is reused for other channels.
            scrollSynchronizer.register(recyclerView)
        }

        fun bind(channel: PlayChannel) {
            // The tag identifies the row to the synchronizer.
            recyclerView.tag = channel.urn

            recyclerView.adapter = null
            // A new item adapter is created on every bind, so the row starts from an empty list
            // and does not diff against the previous channel's programs.
            val gridTvGuideItemAdapter = GridTvGuideItemAdapter(owner, tvGuideViewModel, programClickHandler)
            recyclerView.adapter = gridTvGuideItemAdapter
            // The commit callback runs after the list is applied, so scrollToCurrentTime sees this
            // channel's programs in currentList.
            gridTvGuideItemAdapter.submitList(gridTvGuideData.getProgramForChannel(channel)) {
                scrollSynchronizer.scrollToCurrentTime(recyclerView)
            }
        }
    }
}
