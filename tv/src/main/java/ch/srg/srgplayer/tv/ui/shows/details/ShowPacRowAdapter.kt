/*
 * Builds the Leanback rows for a show's detail screen. The show header row always comes first. It
 * is followed by the displayable sections or, when there are none, by a single message row. It
 * extends PacRowAdapter with two synthetic representation names, "ShowHeader" and "ErrorMessage",
 * which it accepts and turns into dedicated rows, while other names fall back to the parent.
 */
package ch.srg.srgplayer.tv.ui.shows.details

import androidx.leanback.widget.Row
import androidx.lifecycle.LiveData

import ch.srg.dataProvider.integrationlayer.data.remote.Representation
import ch.srg.dataProvider.integrationlayer.data.remote.Section
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.common.data.entity.FavoriteEntity
import ch.srg.srgplayer.common.data.pac.PacSection
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.tv.R
import ch.srg.srgplayer.tv.model.StateMessageRow
import ch.srg.srgplayer.tv.presenter.row.ShowPacRowSelector
import ch.srg.srgplayer.tv.ui.pac.PacRowAdapter

class ShowPacRowAdapter(
    usePosterImage: Boolean,
    displayShowTitle: Boolean,
    private val vendor: Vendor,
) : PacRowAdapter(
    usePosterImage,
    displayShowTitle,
    vendor,
    ShowPacRowSelector()
) {

    /**
     * Each call replaces the whole list in sectionDiffer, header included; for example, two
     * displayable sections yield three rows.
     */
    fun submitSectionList(listSection: List<PacSection>?, showHeaderData: ShowHeaderData) {
        val sections = mutableListOf<PacSection>()
        sections.add(createShowHeaderSection(showHeaderData))
        val items = getDisplayableSections(listSection)
        if (items.isNotEmpty()) {
            sections.addAll(items)
        } else {
            // When nothing displayable comes back, a no-programmes message becomes the only row
            // after the header.
            sections.add(createErrorMessageSection(EmptyListView.Message(R.string.NO_PROGRAMMES_AVAILABLE, 0, R.drawable.ic_alert)))
        }
        sectionDiffer.submitList(sections)
    }

    private fun createShowHeaderSection(headerData: ShowHeaderData): PacSection {
        val representation = Representation("ShowHeader")
        // Create a section ShowHeader
        val section =
            Section("ShowHeader", vendor, "SimpleSection", representation, true)

        // The header data rides as the section's data, which createRowFromPacSection casts back.
        return PacSection(section, headerData, null, null)
    }

    override fun canDisplaySection(section: PacSection): Boolean {
        return when (section.representationName) {
            "ShowHeader",
            "ErrorMessage" -> true
            // Excluded sections
            "AvailableEpisodes" -> false
            else -> super.canDisplaySection(section)
        }
    }

    override fun createRowFromPacSection(section: PacSection): Row {
        return when (section.representationName) {
            "ShowHeader" -> {
                // This cast relies on createShowHeaderSection; any other data under this name
                // would throw ClassCastException.
                ShowHeaderRow(section.data as ShowHeaderData)
            }
            "ErrorMessage" -> {
                StateMessageRow(section.data as EmptyListView.Message)
            }
            else -> {
                super.createRowFromPacSection(section)
            }
        }
    }


    /**
     * The favourite state is LiveData, so the header row can follow changes to it.
     */
    data class ShowHeaderData(
        val show: Show,
        val favoriteEntity: LiveData<FavoriteEntity?>
    )

}
