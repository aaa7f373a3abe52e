/*
 * Backs a page chosen by the pageId saved-state argument by loading that page into a PacPage at
 * construction and on each retry, then exposing its info, title, description, sections and state.
 * Title and description are merged into one TitleWithDescription stream, state is mapped to an
 * empty-list message, and each page info value becomes analytics page-view data with fixed type
 * and level strings.
 */
package ch.srg.srgplayer.common.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map

import ch.srg.dataProvider.integrationlayer.data.remote.Page
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.analytics.PacPageViewData
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.data.pac.PacPage
import ch.srg.srgplayer.common.data.pac.PacSection
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.common.viewData.TitleWithDescription
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.combine

class MicroPageViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle
) : AutoRetryViewModel(application) {
    private val pageId: String
    private val pacPage: PacPage

    val page: LiveData<Page>
    val title: LiveData<String?>
    val description: LiveData<String?>
    val sections: LiveData<List<PacSection>>
    override val state: LiveData<PlayState>
    val titleWithDescription: LiveData<TitleWithDescription>
    override val stateMessage: LiveData<EmptyListView.Message?>
    val pageViewData: LiveData<PageViewData?>

    init {
        // A missing or null pageId argument throws at construction because of the non-null
        // assertion.
        this.pageId =
            savedStateHandle.get<String>("pageId")!!

        pacPage = PacPage(application)
        page = pacPage.pageInfo
        title = pacPage.title
        description = pacPage.description
        sections = pacPage.sections
        state = pacPage.state

        loadMicroPage()
        // A TitleWithDescription appears only once both title and description have produced a
        // value, and combine then re-emits on any later change of either.
        titleWithDescription = title.asFlow().combine<String?, String?, TitleWithDescription>(
            description.asFlow(), titleCombiner()
        ).asLiveData()
        stateMessage = state.map<PlayState, EmptyListView.Message?> (
            stateMessageMapper(EmptyListView.Message.Companion)
        )
        // A null page info still yields page-view data, with an empty title and a null id.
        pageViewData = pacPage.pageInfo.map({ p: Page? ->
            val title = p?.title ?: ""
            PacPageViewData.createPacPageViewData(
                application,
                title,
                application.getString(R.string.type_overview),
                arrayOf(application.getString(R.string.level_root), application.getString(R.string.level_video), application.getString(
                    R.string.level_micropage)),
                p?.id
            )
        })
    }

    override fun retry() {
        loadMicroPage()
    }

    /**
     * The same pageId is used for every load, so retry repeats the original request.
     */
    private fun loadMicroPage() {
        pacPage.load(this.pageId)
    }
}
