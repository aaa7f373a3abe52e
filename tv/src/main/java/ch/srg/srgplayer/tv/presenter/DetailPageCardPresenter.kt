/*
 * Inflates the detail page card layout for a Leanback row and wraps it in a holder that keeps its
 * generated binding. Binding and unbinding leave the card's content untouched.
 */
package ch.srg.srgplayer.tv.presenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.leanback.widget.Presenter

import ch.srg.srgplayer.tv.R
import ch.srg.srgplayer.tv.databinding.CardDetailPageBinding

/**
 * Card that displays a Detail Page.
 */
class DetailPageCardPresenter : Presenter() {

    inner class DetailPageViewHolder (view: View) : ViewHolder(view) {
        /**
         * Built once per inflated view, so later code reaches the layout's views through this
         * field instead of looking them up.
         */
        val binding: CardDetailPageBinding = CardDetailPageBinding.bind(view)

    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val cardView = LayoutInflater.from(parent.context).inflate(R.layout.card_detail_page, parent, false)

        return DetailPageViewHolder(cardView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {

    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {

    }
}
