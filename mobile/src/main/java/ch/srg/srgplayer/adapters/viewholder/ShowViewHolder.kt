package ch.srg.srgplayer.adapters.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.views.BindableViewHolder

/**
 * Binding may be null, in which case bind does nothing.
 */
class ShowViewHolder(itemView: View, private val usePosterImage: Boolean = false, private val itemHandler: ItemListHandler<Show>) : BindableViewHolder<Show>(itemView) {
    val binding: ViewDataBinding? = DataBindingUtil.bind(itemView)

    override fun bind(show: Show) {
        // Binding variable ids: 63 = poster image flag, 50 = show, 1 = action handler
        binding?.setVariable(63, usePosterImage)
        binding?.setVariable(50, show)
        binding?.setVariable(1, itemHandler)
        // Forces immediate binding so recycled rows never show stale content for a frame.
        binding?.executePendingBindings()
    }
}
