/*
 * Supplies a media placeholder card, inflating the placeholder layout into a plain ViewHolder and
 * ignoring any item.
 */
package ch.srg.srgplayer.tv.presenter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.leanback.widget.Presenter

import ch.srg.srgplayer.tv.R

class MediaPlaceholderCardPresenter : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val cardView = LayoutInflater.from(parent.context).inflate(R.layout.item_media_placeholder, parent, false)
        return ViewHolder(cardView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        // The params are changed in place and assigned back so the view requests a new layout;
        // every placeholder then gets the card_width dimension, whatever width the layout
        // declares.
        viewHolder.view.layoutParams = viewHolder.view.layoutParams.also {
            it.width = viewHolder.view.resources.getDimensionPixelSize(R.dimen.card_width)
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
    }

}
