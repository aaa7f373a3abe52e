// Stand-in for the Usercentrics consent SDK's TV second-layer contracts (com.usercentrics.sdk.ui.tv.secondLayer),
// not served here. The project's decompiled SecondLayerViewModelImpl and TVSecondLayerCardViewHolder implement them.
package com.usercentrics.sdk.ui.tv.secondLayer

import com.usercentrics.sdk.models.settings.PredefinedTVSecondLayerCardEntry
import com.usercentrics.sdk.models.settings.PredefinedUISwitchSettingsUI

interface SecondLayerViewModel {
    val content: List<SecondLayerListItem>
    val initialFocusPosition: Int
    val title: String
    val saveAction: String
    val denyAllAction: String

    fun bindSelected(listener: (title: String, list: List<SecondLayerListItem>) -> Unit)
    fun bindSelectedDetails(listener: (title: String, list: List<SecondLayerListItem>) -> Unit)
    fun select(card: PredefinedTVSecondLayerCardEntry)
    fun selectDetails(card: PredefinedTVSecondLayerCardEntry)
    fun onSaveClick()
    fun onDenyAllClick()
    fun onLinkClick(title: String, linkUrl: String)
    fun bindToggles()
}

sealed class SecondLayerListItem {
    class Section(val name: String, val count: Int?) : SecondLayerListItem()
    class Card(val entry: PredefinedTVSecondLayerCardEntry) : SecondLayerListItem()
    class Toggle(val toggle: PredefinedUISwitchSettingsUI) : SecondLayerListItem()
    class Details(val title: String?, val text: String, val url: String?, val focusable: Boolean = true) : SecondLayerListItem()
}

interface FocusViewHolder {
    val focusId: String?

    fun bindFocus(isFocusable: Boolean)
}
