/*
 * Shows PlayProgram rows through data binding in a ListAdapter. The DiffUtil callback identifies a
 * program by its channel id and start time and compares contents with equals. When a new list is
 * submitted, only the rows whose program changed are rebound. Every row gets the same
 * ItemListHandler for its actions.
 */
package ch.srg.srgplayer.view.tvguide.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.model.PlayProgram
import ch.srg.srgplayer.databinding.ItemTvListProgramBinding

/** The programmes of a channel's day, one row each (time and title). */
class ProgramListAdapter(private val handler: ItemListHandler<PlayProgram>) :
    ListAdapter<PlayProgram, ProgramListAdapter.ViewHolder>(object : DiffUtil.ItemCallback<PlayProgram>() {
        /**
         * A program whose title changes but keeps its channel and start time counts as the same
         * item, so its row is updated in place instead of being removed and inserted.
         */
        override fun areItemsTheSame(oldItem: PlayProgram, newItem: PlayProgram) =
            oldItem.channel.id == newItem.channel.id && oldItem.startTime == newItem.startTime

        /**
         * Relies on PlayProgram's equals; a difference in any compared field rebinds the row.
         */
        override fun areContentsTheSame(oldItem: PlayProgram, newItem: PlayProgram) = oldItem == newItem
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemTvListProgramBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.program = getItem(position)
        holder.binding.itemHandler = handler
        // Applies the binding at once, so a recycled row shows the new program before it is
        // measured instead of on the next frame.
        holder.binding.executePendingBindings()
    }

    class ViewHolder(val binding: ItemTvListProgramBinding) : RecyclerView.ViewHolder(binding.root)
}
