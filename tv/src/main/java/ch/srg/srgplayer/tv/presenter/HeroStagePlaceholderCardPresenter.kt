/*
 * Supplies a fixed placeholder card for the hero stage. Each call inflates the same layout into a
 * plain ViewHolder, and because no item data is read, binding and unbinding do nothing.
 */
package ch.srg.srgplayer.tv.presenter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.leanback.widget.Presenter

import ch.srg.srgplayer.tv.R

/**
 * Placeholder card, shown as long as data are not available
 */
class HeroStagePlaceholderCardPresenter : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val cardView = LayoutInflater.from(parent.context).inflate(R.layout.pac_item_hero_stage_placeholder, parent, false)
        return ViewHolder(cardView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
    }
}
