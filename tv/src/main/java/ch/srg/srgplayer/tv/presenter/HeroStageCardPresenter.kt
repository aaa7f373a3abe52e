/*
 * Turns a Media item into a hero stage card for a Leanback row. onCreateViewHolder inflates the
 * layout and builds the holder, and onBindViewHolder casts the item to Media and hands it to the
 * holder, which puts it into the generated binding.
 */
package ch.srg.srgplayer.tv.presenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.leanback.widget.Presenter

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.tv.R
import ch.srg.srgplayer.tv.databinding.CardHerostageSwimlaneBinding

/**
 * Card that displays an HeroStage.
 */
class HeroStageCardPresenter : Presenter() {

    inner class HeroStageCardViewHolder(view: View) : Presenter.ViewHolder(view) {
        private val binding: CardHerostageSwimlaneBinding = CardHerostageSwimlaneBinding.bind(view)

        fun bind(media: Media) {
            binding.media = media
            // Runs the binding expressions now, so the card shows this media before it is drawn
            // rather than on a later frame.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val cardView = LayoutInflater.from(parent.context).inflate(R.layout.card_herostage_swimlane, parent, false)

        return HeroStageCardViewHolder(cardView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        // A null item leaves the card as it was, while a non-Media item throws ClassCastException
        // at the cast.
        item?.let {
            val media = it as Media
            (viewHolder as HeroStageCardViewHolder).bind(media)
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
    }


}
