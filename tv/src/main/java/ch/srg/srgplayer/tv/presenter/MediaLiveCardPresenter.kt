/*
 * Shows a LiveMedia item as a live swimlane card. onBindViewHolder casts the item to LiveMedia,
 * takes its media and gives it to LiveCardViewHolder, which writes it into the binding made from
 * the inflated layout and executes it immediately.
 */
package ch.srg.srgplayer.tv.presenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.leanback.widget.Presenter

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.common.data.media.LiveMedia
import ch.srg.srgplayer.tv.R
import ch.srg.srgplayer.tv.databinding.CardLiveSwimlaneBinding

/**
 * Card that displays an LIVE Media.
 */
class MediaLiveCardPresenter : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val cardView = LayoutInflater.from(parent.context).inflate(R.layout.card_live_swimlane, parent, false)

        return LiveCardViewHolder(cardView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        item?.let {
            // Rows feeding this presenter must hold LiveMedia wrappers rather than bare Media; any
            // other type throws ClassCastException, while a null item leaves the card untouched.
            val liveMedia = it as LiveMedia
            val media = liveMedia.media
            (viewHolder as LiveCardViewHolder).bind(media)
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
    }

    inner class LiveCardViewHolder (view: View) : ViewHolder(view) {

        private val binding: CardLiveSwimlaneBinding = CardLiveSwimlaneBinding.bind(view)

        fun bind(media: Media) {
            binding.media = media
            binding.executePendingBindings()
        }
    }
}
