/*
 * Renders a Media as a swimlane card. The holder binds the card layout once when it is created.
 * Each bind writes the presenter-wide displayShowTitle flag and the media into that binding, then
 * executes it at once.
 */
package ch.srg.srgplayer.tv.presenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.leanback.widget.Presenter

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.tv.R
import ch.srg.srgplayer.tv.databinding.CardMediaSwimlaneBinding

/**
 * Card that represents a media for a Swimlane.
 */
class MediaCardPresenter(private val displayShowTitle: Boolean = true) : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val cardView = LayoutInflater.from(parent.context).inflate(R.layout.card_media_swimlane, parent, false)

        return MediaViewHolder(cardView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        val mediaViewHolder = viewHolder as MediaViewHolder
        // A null item passes this cast and is set on the binding as null, so the card does not
        // keep the previous media; a non-Media item throws ClassCastException.
        val media = item as Media?

        mediaViewHolder.binding.displayShowTitle = displayShowTitle
        mediaViewHolder.binding.media = media
        mediaViewHolder.binding.executePendingBindings()
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {

    }

    inner class MediaViewHolder (view: View) : ViewHolder(view) {
        val binding: CardMediaSwimlaneBinding = CardMediaSwimlaneBinding.bind(view)
    }

}
