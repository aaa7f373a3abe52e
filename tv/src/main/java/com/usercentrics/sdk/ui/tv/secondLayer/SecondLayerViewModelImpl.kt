/*
 * Turns the TV second-layer settings into flat lists of list items and pushes the selected card's
 * content to the panes that show it. The top-level list is mapped once; select and selectDetails
 * store a card and send its mapped content to the matching listener. Binding a listener replays
 * the stored selection at once, so binding may come before or after selecting. Selecting a
 * top-level card also sends the first nested card of its first section to the details listener.
 * Save and deny-all record the decisions for the second layer through the consent manager, then
 * hand the result to the banner coordinator.
 */
package com.usercentrics.sdk.ui.tv.secondLayer

import com.usercentrics.sdk.toUserResponse
import com.usercentrics.sdk.models.settings.PredefinedTVSecondLayerCardEntry
import com.usercentrics.sdk.models.settings.PredefinedTVSecondLayerDetailsEntry
import com.usercentrics.sdk.models.settings.PredefinedTVSecondLayerSettings
import com.usercentrics.sdk.models.settings.PredefinedTVSecondLayerSettingsContent
import com.usercentrics.sdk.predefinedUI.PredefinedUIConsentManager
import com.usercentrics.sdk.services.tcf.TCFDecisionUILayer
import com.usercentrics.sdk.ui.toggle.PredefinedUIToggleMediator
import com.usercentrics.sdk.ui.tv.banner.BannerCoordinator

/**
 * The four map overloads hold the only conversion from settings content to list items; every
 * listener call and the top-level content go through them.
 */
internal class SecondLayerViewModelImpl(
    private val layerSettings: PredefinedTVSecondLayerSettings,
    private val consentManager: PredefinedUIConsentManager,
    private val coordinator: BannerCoordinator,
    private val toggleMediator: PredefinedUIToggleMediator,
    private val initialSection: String?,
) : SecondLayerViewModel {
    /**
     * One slot per pane; binding again replaces the listener, and null means nothing is notified.
     */
    private var selectedListener: ((String, List<SecondLayerListItem>) -> Unit)? = null
    private var selectedDetailsListener: ((String, List<SecondLayerListItem>) -> Unit)? = null
    /**
     * A null selection makes the matching notify send an empty title and an empty list.
     */
    private var lastSelected: PredefinedTVSecondLayerCardEntry? = null
    private var lastSelectedDetails: PredefinedTVSecondLayerCardEntry? = null
    /**
     * When initialSection is non-null, initialFocusPosition reads this during construction, so the
     * mapping runs then rather than on first outside access.
     */
    override val content: List<SecondLayerListItem> by lazy {
        map(
            content = layerSettings.content,
        )
    }

    // Positions after the first item are shifted by one; no initial section focuses position 1
    override val initialFocusPosition: Int = initialSection?.let {
        val position = content
            .indexOfFirst {
                // Cards, toggles and details cast to null, and null never equals the non-null
                // initialSection, so only section headers can match.
                val section = it as? SecondLayerListItem.Section
                section?.name == initialSection
            }
        // Example: a matching section at index 3 gives 4, while a match at index 0 stays 0.
        if (position < 1) position else position + 1
    } ?: 1

    override val title: String
        get() = layerSettings.title
    override val saveAction: String
        get() = layerSettings.save
    override val denyAllAction: String
        get() = layerSettings.denyAll

    /**
     * Calls the new listener right away with the current selection, or with an empty title and
     * list if none.
     */
    override fun bindSelected(listener: (title: String, list: List<SecondLayerListItem>) -> Unit) {
        this.selectedListener = listener
        notifySelected()
    }

    override fun bindSelectedDetails(listener: (title: String, list: List<SecondLayerListItem>) -> Unit) {
        this.selectedDetailsListener = listener
        notifySelectedDetails()
    }

    override fun select(card: PredefinedTVSecondLayerCardEntry) {
        lastSelected = card
        notifySelected()
    }

    override fun selectDetails(card: PredefinedTVSecondLayerCardEntry) {
        lastSelectedDetails = card
        notifySelectedDetails()
    }

    /**
     * The main listener is called before the details listener. With no selection, only the main
     * listener is cleared; the details pane keeps what it last got.
     */
    private fun notifySelected() {
        val listener = selectedListener ?: return
        val entry = lastSelected ?: run {
            listener("", emptyList())
            return
        }
        listener(entry.title, map(content = entry.content))

        val detailsListener = selectedDetailsListener ?: return
        val cards =
            (entry.content as? PredefinedTVSecondLayerSettingsContent.Cards)
        // Returns quietly when the card's content is not Cards, has no sections, or its first
        // section has no entries.
        val detailsEntry =
            cards?.sections?.firstOrNull()
                ?.entries
                ?.firstOrNull() ?: return
        detailsListener(
            detailsEntry.title,
            map(content = detailsEntry.content),
        )
    }

    private fun notifySelectedDetails() {
        val listener = selectedDetailsListener ?: return
        val entry = lastSelectedDetails ?: run {
            listener("", emptyList())
            return
        }
        listener(entry.title, map(content = entry.content))
    }

    /**
     * Reads the mediator's decisions at click time, so the toggle states shown on screen at that
     * moment are what gets saved.
     */
    override fun onSaveClick() {
        val decisions = toggleMediator.userDecisions
        val result = consentManager.save(
            layer = TCFDecisionUILayer.SECOND_LAYER,
            decisions = decisions,
        )
        coordinator.finish(
            response = result.toUserResponse(),
        )
    }

    /**
     * Denies everything for the second layer and does not read the mediator's toggle states.
     */
    override fun onDenyAllClick() {
        val result = consentManager.denyAll(
            layer = TCFDecisionUILayer.SECOND_LAYER,
        )
        coordinator.finish(
            response = result.toUserResponse(),
        )
    }

    override fun onLinkClick(title: String, linkUrl: String) {
        coordinator.navigateToQrLayer(title, linkUrl)
    }

    /**
     * Walks only the top-level Card items and asks the mediator for the group of the card's own
     * toggle, of a DetailsWithVendors extra toggle, and of each nested card's toggle; the returned
     * groups are discarded.
     */
    override fun bindToggles() {
        content
            .filterIsInstance<SecondLayerListItem.Card>()
            .forEach { card ->
                card.entry.toggle?.let(toggleMediator::getGroup)

                (card.entry.content as? PredefinedTVSecondLayerSettingsContent.DetailsWithVendors)
                    ?.extraToggle
                    ?.let(toggleMediator::getGroup)

                val cardsContent =
                    card.entry.content as? PredefinedTVSecondLayerSettingsContent.Cards
                        ?: return@forEach
                cardsContent
                    .sections
                    .flatMap { section -> section.entries }
                    .map { card -> card.toggle }
                    .forEach { toggle ->
                        toggle?.let(toggleMediator::getGroup)
                    }
            }
    }

    /**
     * Picks the overload by the runtime subtype of the content.
     */
    private fun map(
        content: PredefinedTVSecondLayerSettingsContent,
    ): List<SecondLayerListItem> {
        return when (content) {
            is PredefinedTVSecondLayerSettingsContent.Cards -> map(content = content)
            is PredefinedTVSecondLayerSettingsContent.DetailsWithVendors -> map(content = content)
            is PredefinedTVSecondLayerSettingsContent.DetailsWithIllustrations -> map(
                content = content,
            )
        }
    }

    private fun map(
        content: PredefinedTVSecondLayerSettingsContent.Cards,
    ): List<SecondLayerListItem> {
        val items = mutableListOf<SecondLayerListItem>()
        // Example: section A with two entries and section B with none give Section(A, 2), Card,
        // Card, Section(B, 0).
        content.sections.forEach { section ->
            items += SecondLayerListItem.Section(
                name = section.name,
                count = section.entries.size,
            )
            items += section.entries.map(SecondLayerListItem::Card)
        }
        return items
    }

    private fun map(
        content: PredefinedTVSecondLayerSettingsContent.DetailsWithVendors,
    ): List<SecondLayerListItem> {
        val items = mutableListOf<SecondLayerListItem>()
        // The header takes the content title with no count; an extra toggle follows it, then one
        // Details row per entry. Only Link rows keep a URL, and Text rows have no title.
        items += SecondLayerListItem.Section(name = content.title, count = null)

        content.extraToggle?.let { toggle ->
            items += SecondLayerListItem.Toggle(toggle)
        }

        content.entries.forEach { entry ->
            val item = when (entry) {
                is PredefinedTVSecondLayerDetailsEntry.Link ->
                    SecondLayerListItem.Details(entry.title, entry.linkLabel, entry.url)

                is PredefinedTVSecondLayerDetailsEntry.Text ->
                    SecondLayerListItem.Details(null, entry.text, null)

                is PredefinedTVSecondLayerDetailsEntry.TitleContent ->
                    SecondLayerListItem.Details(entry.title, entry.content, null)
            }
            items += item
        }
        return items
    }

    private fun map(
        content: PredefinedTVSecondLayerSettingsContent.DetailsWithIllustrations,
    ): List<SecondLayerListItem> {
        val items = mutableListOf<SecondLayerListItem>()
        // Skips any entry that is not TitleContent and goes on with the entries after it.
        // A Text entry still adds its own section before it is skipped.
        for (i in content.entries.indices) {
            val entry = content.entries[i]
            when (entry) {
                is PredefinedTVSecondLayerDetailsEntry.Text -> {
                    items.add(SecondLayerListItem.Section(name = entry.text, count = null))
                }

                else -> {}
            }

            val titleContent =
                entry as? PredefinedTVSecondLayerDetailsEntry.TitleContent ?: continue
            items += SecondLayerListItem.Section(name = titleContent.title, count = null)

            // The extra toggle is added only when the first entry is TitleContent; it goes after
            // that entry's section and before its details. If entry 0 is anything else, the
            // continue above skips this, and the toggle is never added.
            if (i == 0 && content.extraToggle != null) {
                content.extraToggle?.let { toggle ->
                    items += SecondLayerListItem.Toggle(
                        toggle,
                    )
                }
            }

            // Only TitleContent entries get here, because any other entry type has already moved
            // on to the next entry above.
            items += SecondLayerListItem.Details(
                null,
                titleContent.content,
                null,
                false,
            )
        }
        return items
    }
}
