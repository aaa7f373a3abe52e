package ch.srg.srgplayer.tv.presenter.viewholder

import androidx.databinding.ViewDataBinding
import androidx.leanback.widget.Presenter
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.tv.BR

/**
 * Card view holder of a layout with a `show` variable.
 */
class ShowPresenterViewHolder(private val binding: ViewDataBinding) : Presenter.ViewHolder(binding.root) {
    /**
     * The layout must declare a show variable; otherwise setVariable returns false and nothing is
     * bound.
     */
    fun bind(show: Show) {
        binding.setVariable(BR.show, show)
        binding.executePendingBindings()
    }
}
