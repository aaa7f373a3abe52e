package ch.srg.srgplayer.tv.presenter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.leanback.widget.Presenter

import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.tv.R
import ch.srg.srgplayer.tv.model.ShowTeaser
import ch.srg.srgplayer.tv.presenter.viewholder.ShowPresenterViewHolder

/**
 * Card that represents a show.
 * The card can be configured to display the image or the poster for the show.
 */
class ShowCardPresenter(var usePosterImage: Boolean = false) : Presenter() {
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // The layout is chosen on each create call, so changing usePosterImage only affects view
        // holders created afterwards.
        val layout = if (usePosterImage) R.layout.card_show_poster_swimlane else R.layout.card_show_swimlane

        // inflate view
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)

        val binding = DataBindingUtil.bind<ViewDataBinding>(view)

        // Throws if the chosen layout is not a data binding layout.
        return ShowPresenterViewHolder(binding!!)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        item?.let {

            // ShowCardPresenter can be used with Show object
            // or a ShowTeaser containing a Show object
            val show = if (it is ShowTeaser)
                // A ShowTeaser is unwrapped to its show. Anything else must be a Show, or the cast
                // throws.
                it.show
            else
                it as Show

            (viewHolder as ShowPresenterViewHolder).bind(show)
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
    }
}
