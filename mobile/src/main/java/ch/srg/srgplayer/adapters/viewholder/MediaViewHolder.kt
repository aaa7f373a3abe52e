/*
 * Holds a generic media row. Its binding is created once from the item view and gets the lifecycle
 * owner at construction. bind sets media and actionHandler by variable id, so it works with any
 * layout that declares them, then applies the changes right away.
 */
package ch.srg.srgplayer.adapters.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.BR
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.views.BindableViewHolder

class MediaViewHolder(itemView: View, lifecycleOwner: LifecycleOwner?, private val itemHandler: ItemListHandler<Media>?) : BindableViewHolder<Media>(itemView) {

    @JvmField
    val binding: ViewDataBinding = DataBindingUtil.bind(itemView) ?: throw NullPointerException("Null binding")

    init {
        binding.lifecycleOwner = lifecycleOwner
    }

    override fun bind(media: Media) {
        binding.setVariable(BR.media, media)
        binding.setVariable(BR.actionHandler, itemHandler)
        binding.executePendingBindings()
    }
}
