/*
 * Turns a list of page sections into Leanback rows. submitSectionList builds the list to show: an
 * optional title section, then the sections canDisplaySection accepts, or a single no-content
 * error section when none pass. It hands that list to an AsyncListDiffer, whose callback applies
 * each insert, remove, move and change to this adapter. Inserted sections become rows through
 * createRowFromPacSection, which picks the row type from the section's representation name. Stable
 * ids are on, so each item must be a Row that carries its own id.
 */
package ch.srg.srgplayer.tv.ui.pac

import android.util.Log

import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.PresenterSelector
import androidx.leanback.widget.Row
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.ListUpdateCallback

import ch.srg.dataProvider.integrationlayer.data.remote.Representation
import ch.srg.dataProvider.integrationlayer.data.remote.Section
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.common.data.pac.PacSection
import ch.srg.srgplayer.common.view.DiffUtils
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.common.viewData.TitleWithDescription
import ch.srg.srgplayer.tv.R
import ch.srg.srgplayer.tv.model.ElementRow
import ch.srg.srgplayer.tv.model.GridRow
import ch.srg.srgplayer.tv.model.HighlightRow
import ch.srg.srgplayer.tv.model.LiveStreamRow
import ch.srg.srgplayer.tv.model.PacListRow
import ch.srg.srgplayer.tv.model.TitleRow
import ch.srg.srgplayer.tv.presenter.row.PacRowSelector
import ch.srg.srgplayer.tv.presenter.selector.HeroStagePresenterSelector
import ch.srg.srgplayer.tv.presenter.selector.PlayCardPresenterSelector

open class PacRowAdapter(
    private val usePosterImage: Boolean,
    private val displayShowTitle: Boolean,
    private val vendor: Vendor,
    selector: PacRowSelector = PacRowSelector()
) : ArrayObjectAdapter(selector) {
    companion object {
        const val TAG = "PacRowAdapter"
    }

    /**
     * Holds the section list last submitted; the callback below keeps this adapter's items in step
     * with it by applying the same edits here.
     */
    protected lateinit var sectionDiffer: AsyncListDiffer<PacSection>

    protected val listUpdateCallback = object : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) {
            Log.d(TAG, "Section inserted $position $count")
            // Builds each inserted row from the section at that index of the differ's current
            // list. For example, position 2 with count 3 adds rows for sections 2, 3 and 4 in
            // turn, so each add lands right after the previous one.
            for (index in position until (position + count)) {
                this@PacRowAdapter.add(index,
                    createRowFromPacSection(sectionDiffer.currentList[index]))
            }
        }

        override fun onRemoved(position: Int, count: Int) {
            Log.d(TAG, "Section removed $position $count")
            // Drops the rows at the same positions the differ reports removed.
            removeItems(position, count)
        }


        override fun onMoved(fromPosition: Int, toPosition: Int) {
            move(fromPosition, toPosition)
        }

        override fun onChanged(position: Int, count: Int, payload: Any?) {
            // Only signals that these rows changed; the Row objects already in the adapter are not
            // rebuilt from the new sections.
            notifyItemRangeChanged(position, count)
        }

    }

    init {
        // With stable ids enabled, getId below must return an id for every position.
        setHasStableIds(true)
        val diffConfig = AsyncDifferConfig.Builder(
            DiffUtils.PAC_SECTION_DIFF_CALLBACK
        ).build()

        sectionDiffer = AsyncListDiffer(listUpdateCallback, diffConfig)

    }

    fun submitSectionList(
        listSection: List<PacSection>?,
        title: TitleWithDescription? = null
    ) {
        val listToPush = arrayListOf<PacSection>()
        // The title section, when given, always goes first, ahead of content or the error section.
        if (title != null) {
            listToPush.add(createTitleSection(title))
        }
        val displayableSections = getDisplayableSections(listSection)
        // With no displayable sections, including a null list, the page shows one error section
        // with the no-content text and alert icon instead of an empty list.
        if (displayableSections.isNotEmpty()) {
            listToPush.addAll(displayableSections)
        } else {
            val errorSection = createErrorMessageSection(
                EmptyListView.Message(
                    R.string.NO_CONTENT,
                    0,
                    R.drawable.ic_alert
                )
            )
            listToPush.add(errorSection)
        }
        // Diffing runs off the main thread; rows change only when the callback above fires.
        sectionDiffer.submitList(listToPush)
    }

    /**
     * Keeps the input order and drops any section canDisplaySection rejects; null input yields an
     * empty list.
     */
    protected fun getDisplayableSections(listSection: List<PacSection>?): List<PacSection> {
        val listToPush = arrayListOf<PacSection>()
        listSection?.forEach {
            if (canDisplaySection(it)) {
                listToPush.add(it)
            }
        }
        return listToPush
    }

    /**
     * Builds a synthetic SimpleSection with representation "Title", which the filter accepts and
     * createRowFromPacSection turns into a TitleRow.
     */
    private fun createTitleSection(titleWithDescription: TitleWithDescription): PacSection {
        val representation = Representation("Title")
        val section = Section("Title", vendor, "SimpleSection", representation, true)
        return PacSection(section, titleWithDescription, null, null)
    }

    /**
     * The "ErrorMessage" representation is not in the filter's list, so this section is added
     * directly, and createRowFromPacSection gives it the default PacListRow.
     */
    protected fun createErrorMessageSection(message: EmptyListView.Message): PacSection {
        val representation = Representation("ErrorMessage")
        val section = Section("ErrorMessage", vendor, "SimpleSection", representation, true)
        return PacSection(section, message, null, null)
    }

    /**
     * Media and show sections always pass. Simple sections pass only for the listed representation
     * names, and any other section type is dropped. Subclasses may override this.
     */
    protected open fun canDisplaySection(section: PacSection): Boolean {
        when (section.sectionType) {
            "MediaSection",
            "MediaSectionWithShow",
            "ShowSection" -> return true
            "SimpleSection" -> {
                return when (section.representationName) {
                    "TopicSelector",
                    "FavoriteShows",
                    "MyProgram",
                    "Title",
                    "AvailableEpisodes",
                    "Livestreams",
                    "WatchLater" -> true
                    else -> false
                }
            }
            else -> return false
        }
    }

    protected open fun createRowFromPacSection(
        section: PacSection,
    ): Row {
        // Each row gets its own card adapter. HeroStage swaps in its own presenter selector, and a
        // TitleRow takes no adapter.
        val presenterSelector =
            PlayCardPresenterSelector(usePosterImage, displayShowTitle)
        val adapter = ArrayObjectAdapter(presenterSelector)
        return when (section.representationName) {
            "HeroStage" -> {
                adapter.presenterSelector = HeroStagePresenterSelector()
                PacListRow(section, adapter)
            }
            "Grid" -> GridRow(section, adapter)
            "Title" -> TitleRow(section)
            "Livestreams" -> LiveStreamRow(section, adapter)
            "ShowPromotion",
            "Highlight",
            -> HighlightRow(section, adapter)
            "MediaElement",
            "ShowElement",
            -> ElementRow(section, adapter)
            else -> PacListRow(section, adapter)

        }

    }

    override fun getId(position: Int): Long {
        // Throws for any item that is not a Row. Rows added by the insert callback always satisfy
        // this.
        return when (val row = get(position)) {
            is Row -> {
                row.id
            }
            else -> {
                throw IllegalArgumentException("No id.")
            }
        }
    }
}
