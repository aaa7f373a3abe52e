/*
 * Feeds a hero stage carousel that looks endless: with more than two media it reports
 * Int.MAX_VALUE positions and folds each onto the list by position modulo list size. Callers can
 * scroll to getStartPosition to begin mid-range. Null items get a placeholder, and the layout id
 * doubles as view type. The margin stored by setHeroStageTextMargin is applied on each later bind.
 */
package ch.srg.srgplayer.adapters.pacsection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.PlaceholderListAdapter
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.view.DiffUtils
import ch.srg.srgplayer.databinding.PacItemHeroStageBinding

/**
 * Used for the HeroStage
 */
class PacHeroStageAdapter(private val lifecycleOwner: LifecycleOwner, private val itemHandler: ItemListHandler<Media>) : ListAdapter<Media, RecyclerView.ViewHolder>(DiffUtils.MEDIA_DIFF_CALLBACK) {

    private var heroStageMargin = 0

    var isPickRandomElement: Boolean = false

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The modulo maps the virtual range back onto real items; the list is never empty here
        // because getItemCount then returns 0.
        val item: Media? = getItem(position % currentList.size)
        item?.let { (holder as HeroStageViewHolder).onBind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.pac_item_hero_stage -> HeroStageViewHolder(view)
            R.layout.pac_item_hero_stage_placeholder -> PlaceholderListAdapter.PlaceHolderViewHolder(view)
            else -> throw IllegalArgumentException("Unknown view type")
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position % currentList.size)) {
            null -> R.layout.pac_item_hero_stage_placeholder
            else -> R.layout.pac_item_hero_stage
        }
    }

    override fun getItemCount(): Int = if (currentList.size > 2) {
        Int.MAX_VALUE
    } else {
        currentList.size
    }

    fun getStartPosition(): Int {
        if (currentList.size == 0) return 0
        // Half the count rounded down to a multiple of the list size, so it lands on item 0 with
        // room both ways, e.g. size 3: 2147483647 / 2 = 1073741823, divisible by 3; size 2 gives 2
        // / 2 = 1, minus 1, so 0.
        var result = (itemCount / 2) - ((itemCount / 2) % currentList.size )
        if ( isPickRandomElement ) {
            result += (Math.random() * currentList.size).toInt()
        }
        return result
    }

    fun setHeroStageTextMargin( margin : Int ) {
        // Negative input is stored as its positive value, e.g. -24 becomes 24; zero or positive
        // input resets the margin to 0.
        heroStageMargin =
            if ( margin < 0) {
                // inverse the value
                -margin
            }
            else {
                0
            }
    }

    inner class HeroStageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = PacItemHeroStageBinding.bind(itemView)

        fun onBind(media: Media) {
            binding.media = media
            binding.actionHandler = itemHandler;
            binding.itemView.setHeroStageMargin( heroStageMargin)
            binding.executePendingBindings()
        }
    }
}
