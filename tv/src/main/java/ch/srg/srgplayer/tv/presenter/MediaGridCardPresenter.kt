/*
 * Renders a Media as a grid card. The holder binds the grid card layout once at creation, and each
 * bind sets the displayShowTitle flag chosen when the presenter was built together with the media,
 * then executes the pending bindings at once.
 */
package ch.srg.srgplayer.tv.presenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.leanback.widget.Presenter

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.tv.R
import ch.srg.srgplayer.tv.databinding.CardMediaGridBinding

/**
 * Card that represents a media for a grid.
 */
class MediaGridCardPresenter(private val displayShowTitle: Boolean = true) : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val cardView = LayoutInflater.from(parent.context).inflate(R.layout.card_media_grid, parent, false)

        return MediaViewHolder(cardView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        val mediaViewHolder = viewHolder as MediaViewHolder
        // A null item passes the cast and is written as null, so the card does not keep the media
        // of its previous use.
        val media = item as Media?

        mediaViewHolder.binding.displayShowTitle = displayShowTitle
        mediaViewHolder.binding.media = media
        mediaViewHolder.binding.executePendingBindings()
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {

    }

    inner class MediaViewHolder (view: View) : ViewHolder(view) {
        val binding: CardMediaGridBinding = CardMediaGridBinding.bind(view)
    }

}
