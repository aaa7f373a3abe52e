/*
 * Holds a show row. bind sets the poster image flag, the show and the handler by variable id, then
 * applies them at once. The binding may be null; if the item view is not a data binding layout,
 * every bind call does nothing.
 */
package ch.srg.srgplayer.adapters.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.BR
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.views.BindableViewHolder

class ShowViewHolder(itemView: View, private val usePosterImage: Boolean = false, private val itemHandler: ItemListHandler<Show>) : BindableViewHolder<Show>(itemView) {
    val binding: ViewDataBinding? = DataBindingUtil.bind(itemView)

    override fun bind(show: Show) {
        binding?.setVariable(BR.userPosterShowImage, usePosterImage)
        binding?.setVariable(BR.show, show)
        binding?.setVariable(BR.actionHandler, itemHandler)
        binding?.executePendingBindings()
    }
}
