/*
 * Shows a Highlight item as a card. onCreateViewHolder inflates the card layout into a
 * HighlightCardViewHolder, and onBindViewHolder casts a non-null item to Highlight and passes its
 * pacSection to the HighlightView inside the card.
 */
package ch.srg.srgplayer.tv.presenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.leanback.widget.Presenter

import ch.srg.srgplayer.common.view.pac.HighlightView
import ch.srg.srgplayer.tv.R
import ch.srg.srgplayer.tv.model.Highlight

/**
 * Card that displays a Highlight.
 */
class HighlightCardPresenter : Presenter() {
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val cardView = LayoutInflater.from(parent.context).inflate(R.layout.card_highlight, parent, false)

        return HighlightCardViewHolder(cardView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        item?.let {
            val highlight = it as Highlight
            (viewHolder as HighlightCardViewHolder).bind(highlight)
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
    }

    inner class HighlightCardViewHolder (view: View) : ViewHolder(view) {

        /**
         * Looked up on the first bind and then reused, so later binds of a recycled card skip
         * findViewById; the layout is expected to hold a HighlightView with this id.
         */
        private val highlightView by lazy { view.findViewById<HighlightView>(R.id.highlight_view) }

        fun bind(item: Highlight) {
            highlightView.pacSection = item.pacSection
        }

    }
}
