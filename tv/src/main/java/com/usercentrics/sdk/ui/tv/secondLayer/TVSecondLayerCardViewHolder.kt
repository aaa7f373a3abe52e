/*
 * Shows one second-layer card in a TV list row: its title, an optional description and an optional
 * toggle bound through the shared toggle mediator. bindContent fills the row for a card, and
 * bindFocus turns focus handling on or off. While focus handling is on, gaining focus reports the
 * bound card to focusListener, and a click flips the toggle.
 */
package com.usercentrics.sdk.ui.tv.secondLayer

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.usercentrics.sdk.models.settings.PredefinedTVSecondLayerCardEntry
import com.usercentrics.sdk.ui.components.UCTextView
import com.usercentrics.sdk.ui.components.UCToggle
import com.usercentrics.sdk.ui.theme.UCThemeData
import com.usercentrics.sdk.ui.toggle.PredefinedUIToggleMediator
import com.usercentrics.sdk.ui.tv.R

internal class TVSecondLayerCardViewHolder(
    theme: UCThemeData,
    itemView: View,
    private val toggleMediator: PredefinedUIToggleMediator,
    private val focusListener: (PredefinedTVSecondLayerCardEntry?) -> Unit,
) : RecyclerView.ViewHolder(itemView), FocusViewHolder {
    private val title: UCTextView = itemView.findViewById(R.id.tv_entry_title)
    private val description: UCTextView = itemView.findViewById(R.id.tv_entry_description)
    private val toggle: UCToggle = itemView.findViewById(R.id.tv_entry_toggle)

    /**
     * Set only by bindContent; before the first bind, focusId and the focus listener both get
     * null.
     */
    private var card: PredefinedTVSecondLayerCardEntry? = null

    init {
        title.typeface = theme.fonts.font
        description.typeface = theme.fonts.font
        toggle.styleToggle(theme = theme)
    }

    fun getCard(): PredefinedTVSecondLayerCardEntry? = card

    override val focusId: String?
        get() = card?.id

    fun bindContent(item: SecondLayerListItem.Card) {
        val card = item.entry
        this.card = card
        title.text = card.title
        // The description collapses with GONE, but a missing toggle uses INVISIBLE, which keeps
        // its space in the row so titles line up across cards.
        if (card.description != null) {
            description.text = card.description
            description.visibility = View.VISIBLE
        } else {
            description.visibility = View.GONE
        }
        val toggleSettings = card.toggle
        if (toggleSettings != null) {
            toggle.bind(toggleMediator, toggleSettings)
            toggle.visibility = View.VISIBLE
        } else {
            toggle.visibility = View.INVISIBLE
        }
    }

    /**
     * Turning focus off removes both listeners, drops focusability and clears any focus the row
     * still holds, so the row can no longer be clicked or report focus.
     */
    override fun bindFocus(isFocusable: Boolean) {
        if (isFocusable) {
            if (!itemView.isFocusable) {
                itemView.isFocusable = true
            }
            itemView.setOnClickListener {
                // A click flips the toggle only while the bound card has one and it is enabled. A
                // card with no toggle leaves it as bound before, since bindContent skips bind.
                if (card?.toggle != null && toggle.isEnabled) {
                    toggle.toggle()
                }
            }
            // Only gaining focus reports the card; losing focus calls nothing.
            itemView.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    focusListener(card)
                }
            }
        } else {
            itemView.setOnClickListener(null)
            itemView.onFocusChangeListener = null
            if (itemView.isFocusable) {
                itemView.isFocusable = false
            }
            if (itemView.hasFocus()) {
                itemView.clearFocus()
            }
        }
    }
}
