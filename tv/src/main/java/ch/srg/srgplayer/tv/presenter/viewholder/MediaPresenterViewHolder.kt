package ch.srg.srgplayer.tv.presenter.viewholder

import androidx.databinding.ViewDataBinding
import androidx.leanback.widget.Presenter
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.tv.BR

/**
 * Card view holder of a layout with a `media` variable.
 */
open class MediaPresenterViewHolder(private val binding: ViewDataBinding) : Presenter.ViewHolder(binding.root) {
    /**
     * The layout must declare a media variable; otherwise setVariable returns false and the card
     * stays empty. The method is open so that subclasses can bind more.
     */
    open fun bind(media: Media) {
        binding.setVariable(BR.media, media)
        binding.executePendingBindings()
    }
}
