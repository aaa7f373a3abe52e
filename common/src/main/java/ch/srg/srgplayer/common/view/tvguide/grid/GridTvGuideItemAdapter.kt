/*
 * Fills one channel row with three kinds of items: programs, time markers, and gaps.
 * getItemViewType returns a layout resource id, and onCreateViewHolder inflates that id directly.
 * A single holder class binds every item through data binding, choosing the branch whose generated
 * binding class matches the item's type. Program clicks go to the optional programClickHandler.
 * Focus changes on a program card set or clear the view model's focussedProgramSelection.
 */
package ch.srg.srgplayer.common.view.tvguide.grid

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.databinding.ItemTvGuideGridGapsBinding
import ch.srg.srgplayer.common.databinding.ItemTvGuideGridProgramBinding
import ch.srg.srgplayer.common.databinding.ItemTvGuideGridTimeBinding
import ch.srg.srgplayer.common.view.tvguide.ProgramClickHandler
import ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel
import ch.srg.srgplayer.common.viewData.ProgramGap
import ch.srg.srgplayer.common.viewData.ProgramGridItem
import ch.srg.srgplayer.common.viewData.ProgramGuideItem
import ch.srg.srgplayer.common.viewData.ProgramTimeLine

class GridTvGuideItemAdapter(
    private val owner: LifecycleOwner,
    private val tvGuideViewModel: TvGuideViewModel,
    private val programClickHandler: ProgramClickHandler?
) : ListAdapter<ProgramGuideItem, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<ProgramGuideItem>() {
    /**
     * Two entries count as the same item when their hash codes are equal.
     */
    override fun areItemsTheSame(oldGuideItem: ProgramGuideItem, newGuideItem: ProgramGuideItem): Boolean {
        return oldGuideItem.hashCode() == newGuideItem.hashCode()
    }

    /**
     * Contents are compared with equals, so only entries that changed are rebound.
     */
    override fun areContentsTheSame(oldGuideItem: ProgramGuideItem, newGuideItem: ProgramGuideItem): Boolean {
        return oldGuideItem == newGuideItem
    }
}) {

    // One handler instance is shared by all program cells. If programClickHandler is null, clicks
    // are ignored.
    private val programItemHandler = object : ItemListHandler<ProgramGridItem> {
        override fun itemClicked(item: ProgramGridItem) {
            programClickHandler?.onProgramClick(item.program)
        }

        // Returning false leaves long clicks unconsumed.
        override fun itemLongClicked(item: ProgramGridItem) = false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The viewType is a layout id taken from getItemViewType, so one holder class serves all
        // three layouts.
        return ProgramViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast always succeeds, because onCreateViewHolder only creates ProgramViewHolder
        // instances.
        val viewHolder: ProgramViewHolder = holder as ProgramViewHolder
        val item = getItem(position)
        viewHolder.bind(item)
    }

    // Any item that is neither a program nor a timeline uses the gaps layout.
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (item is ProgramGridItem) {
            R.layout.item_tv_guide_grid_program
        } else if (item is ProgramTimeLine) {
            R.layout.item_tv_guide_grid_time
        } else {
            R.layout.item_tv_guide_grid_gaps
        }
    }

    inner class ProgramViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The binding is typed loosely because the holder can wrap any of the three layouts. bind
         * then checks its concrete class.
         */
        private val binding: ViewDataBinding? = DataBindingUtil.bind(view)

        fun bind(programGuideItem: ProgramGuideItem) {
            // Both checks are needed: the item type decides what to show, and the binding type
            // decides which fields exist.
            if (programGuideItem is ProgramGridItem && binding is ItemTvGuideGridProgramBinding) {
                // The listener is replaced on every bind, so a recycled card reports the program
                // it currently shows, not an earlier one.
                itemView.findViewById<CardView>(R.id.program_card_view).setOnFocusChangeListener { _: View?, hasFocus: Boolean ->
                    if (hasFocus) {
                        // When a card gains focus it publishes its program; when it loses focus
                        // the selection is cleared to null.
                        tvGuideViewModel.focussedProgramSelection.value = programGuideItem.program
                    } else {
                        tvGuideViewModel.focussedProgramSelection.value = null
                    }
                }
                // The lifecycle owner lets the layout observe LiveData, such as values from the
                // view model.
                binding.lifecycleOwner = owner
                binding.programItem = programGuideItem
                binding.itemHandler = programItemHandler
                binding.tvGuideViewModel = tvGuideViewModel
                // Executing the bindings right away updates the recycled view's values before it
                // is measured and drawn.
                binding.executePendingBindings()
            }
            if (programGuideItem is ProgramGap) {
                if (binding is ItemTvGuideGridGapsBinding) {
                    binding.gaps = programGuideItem
                    binding.executePendingBindings()
                }
            }
            if (programGuideItem is ProgramTimeLine) {
                if (binding is ItemTvGuideGridTimeBinding) {
                    binding.timeline = programGuideItem
                    binding.executePendingBindings()
                }
            }
        }
    }
}
