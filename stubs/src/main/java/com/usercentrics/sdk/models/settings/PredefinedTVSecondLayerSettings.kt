// Stand-in for the Usercentrics consent SDK's TV second-layer settings models (com.usercentrics.sdk.models.settings),
// which are not served here; the project's decompiled second-layer view model reads them.
package com.usercentrics.sdk.models.settings

class PredefinedUISwitchSettingsUI(val id: String, val label: String, val disabled: Boolean, val currentValue: Boolean)

class PredefinedTVSecondLayerSettings(
    val title: String,
    val save: String,
    val denyAll: String,
    val content: PredefinedTVSecondLayerSettingsContent,
)

class PredefinedTVSecondLayerCardEntry(
    val id: String,
    val title: String,
    val description: String?,
    val toggle: PredefinedUISwitchSettingsUI?,
    val content: PredefinedTVSecondLayerSettingsContent,
)

class PredefinedTVSecondLayerCardSection(val name: String, val entries: List<PredefinedTVSecondLayerCardEntry>)

sealed class PredefinedTVSecondLayerSettingsContent {
    class Cards(val sections: List<PredefinedTVSecondLayerCardSection>) : PredefinedTVSecondLayerSettingsContent()

    class DetailsWithVendors(
        val title: String,
        val extraToggle: PredefinedUISwitchSettingsUI?,
        val entries: List<PredefinedTVSecondLayerDetailsEntry>,
    ) : PredefinedTVSecondLayerSettingsContent()

    class DetailsWithIllustrations(
        val entries: List<PredefinedTVSecondLayerDetailsEntry>,
        val extraToggle: PredefinedUISwitchSettingsUI?,
    ) : PredefinedTVSecondLayerSettingsContent()
}

sealed class PredefinedTVSecondLayerDetailsEntry {
    class Link(val title: String?, val linkLabel: String, val url: String) : PredefinedTVSecondLayerDetailsEntry()
    class Text(val text: String) : PredefinedTVSecondLayerDetailsEntry()
    class TitleContent(val title: String, val content: String) : PredefinedTVSecondLayerDetailsEntry()
}
