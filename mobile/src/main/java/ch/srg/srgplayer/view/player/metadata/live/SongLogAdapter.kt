/*
 * Shows the song log as item_song rows and diffs each new list by song date and title. The view
 * model, lifecycle owner and click handler are set once per row binding. Each bind only swaps the
 * song and applies it at once.
 */
package ch.srg.srgplayer.view.player.metadata.live

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.srg.dataProvider.integrationlayer.data.remote.Song
import ch.srg.srgplayer.databinding.ItemSongBinding

/** The songs played on the live radio channel (item_song); the current song shows the wave. */
class SongLogAdapter(
    private val liveViewModel: LiveMetaDataViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val clickHandler: SongClickHandler
) : ListAdapter<Song, SongLogAdapter.ViewHolder>(object : DiffUtil.ItemCallback<Song>() {
    /**
     * Two songs match only when both date and title are equal, so a song played twice keeps two
     * rows.
     */
    override fun areItemsTheSame(oldItem: Song, newItem: Song) = oldItem.date == newItem.date && oldItem.title == newItem.title
    override fun areContentsTheSame(oldItem: Song, newItem: Song) = oldItem == newItem
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSongBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Lets LiveData expressions in the row update while the view lives.
        binding.lifecycleOwner = lifecycleOwner
        binding.liveViewModel = liveViewModel
        binding.clickHandler = clickHandler
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Applied immediately so recycled rows never show a stale song.
        holder.binding.song = getItem(position)
        holder.binding.executePendingBindings()
    }

    class ViewHolder(val binding: ItemSongBinding) : RecyclerView.ViewHolder(binding.root)

    interface SongClickHandler {
        /**
         * The song may be null, and implementations must accept that.
         */
        fun onSongClick(song: Song?)
        /**
         * Returns whether the long press was consumed.
         */
        fun onSongLongClick(song: Song?): Boolean
    }
}
