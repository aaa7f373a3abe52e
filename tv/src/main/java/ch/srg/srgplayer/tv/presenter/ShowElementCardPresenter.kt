/*
 * Displays a ShowElement as a card. The presenter inflates the layout and creates its own nested
 * ViewHolder. onBindViewHolder casts a non-null item to ShowElement and lets the holder set it on
 * the binding and run the bindings at once.
 */
package ch.srg.srgplayer.tv.presenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.leanback.widget.Presenter

import ch.srg.srgplayer.tv.R
import ch.srg.srgplayer.tv.databinding.CardShowElementBinding
import ch.srg.srgplayer.tv.model.ShowElement

/**
 * Card that represents a ShowElement.
 */
class ShowElementCardPresenter : Presenter() {

    /**
     * This name shadows Presenter.ViewHolder inside the class, so the overrides spell out
     * Presenter.ViewHolder for the framework type, and plain ViewHolder means this one.
     */
    inner class ViewHolder(view: View) : Presenter.ViewHolder(view) {
        private val binding: CardShowElementBinding = CardShowElementBinding.bind(view)

        fun bind(element: ShowElement) {
            binding.showElement = element
            binding.executePendingBindings()
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup): Presenter.ViewHolder {
        val cardView = LayoutInflater.from(parent.context).inflate(R.layout.card_show_element, parent, false)

        return ViewHolder(cardView)
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any?) {
        item?.let {
            val element = it as ShowElement
            (viewHolder as ViewHolder).bind(element)
        }
    }

    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) {
    }
}
