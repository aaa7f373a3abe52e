/*
 * Shows a MediaElement as a card. onCreateViewHolder inflates the layout and wraps its generated
 * binding in a MediaElementCardViewHolder, and onBindViewHolder sets the title flag on that
 * binding before binding the element. The holder stores the element in its own binding and, when
 * the element carries a media, also passes that media to the MediaPresenterViewHolder base.
 */
package ch.srg.srgplayer.tv.presenter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.leanback.widget.Presenter

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.tv.R
import ch.srg.srgplayer.tv.databinding.CardMediaElementBinding
import ch.srg.srgplayer.tv.model.MediaElement
import ch.srg.srgplayer.tv.presenter.viewholder.MediaPresenterViewHolder

/**
 * Card that represents a mediaElement.
 */
class MediaElementCardPresenter(private val displayShowTitle: Boolean = true) : Presenter() {

    inner class MediaElementCardViewHolder(val elementBinding: CardMediaElementBinding) : MediaPresenterViewHolder(elementBinding) {

        fun bind(element: MediaElement) {
            elementBinding.mediaElement = element
            val media = element.media

            // Without a media, only the element is set on the binding and the base bind is
            // skipped.
            if (media != null) {
                super.bind(media)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val cardView = LayoutInflater.from(parent.context).inflate(R.layout.card_media_element, parent, false)
        val itemBinding = CardMediaElementBinding.bind(cardView)
        return MediaElementCardViewHolder(itemBinding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        // A null item leaves the card as it was; any type other than MediaElement throws
        // ClassCastException at the cast below.
        item?.let {
            val element = it as MediaElement
            val mediaPresenterViewHolder = viewHolder as MediaElementCardViewHolder


            mediaPresenterViewHolder.elementBinding.displayShowTitle = displayShowTitle
            mediaPresenterViewHolder.bind(element)
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
    }
}
