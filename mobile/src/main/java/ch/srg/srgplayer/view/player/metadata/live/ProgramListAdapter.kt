/*
 * Shows the programs of the live stream as item_program rows and diffs each new list by media URN
 * and start time. Every row binding gets the shared view model, lifecycle owner and click handler
 * once when created. Only the program changes on each bind.
 */
package ch.srg.srgplayer.view.player.metadata.live

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.srg.dataProvider.integrationlayer.data.remote.Program
import ch.srg.srgplayer.databinding.ItemProgramBinding

/** The programs of the playing live stream (item_program); the item of the current program shows the wave. */
class ProgramListAdapter(
    private val liveViewModel: LiveMetaDataViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val handler: ProgramClickHandler
) : ListAdapter<Program, ProgramListAdapter.ViewHolder>(object : DiffUtil.ItemCallback<Program>() {
    /**
     * The same media at two start times counts as two items, so a rerun keeps its own row.
     */
    override fun areItemsTheSame(oldItem: Program, newItem: Program) = oldItem.mediaUrn == newItem.mediaUrn && oldItem.startTime == newItem.startTime
    /**
     * Rows whose program is equal to before are not rebound.
     */
    override fun areContentsTheSame(oldItem: Program, newItem: Program) = oldItem == newItem
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemProgramBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Without the owner, LiveData expressions in the row, such as the current-program wave,
        // would not update.
        binding.lifecycleOwner = lifecycleOwner
        binding.liveViewModel = liveViewModel
        binding.handler = handler
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.program = getItem(position)
        // Binds immediately so a recycled row does not show its previous program for a frame.
        holder.binding.executePendingBindings()
    }

    class ViewHolder(val binding: ItemProgramBinding) : RecyclerView.ViewHolder(binding.root)

    /** A tap on a program that can be reached in the stream. */
    interface ProgramClickHandler {
        /**
         * Called with the program of the tapped row.
         */
        fun onProgramClick(program: Program)
    }
}
