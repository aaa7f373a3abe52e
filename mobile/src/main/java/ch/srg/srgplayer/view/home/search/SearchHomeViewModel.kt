/*
 * Loads the sections of the search page, once at creation and again on each retry. It exposes them
 * together with the page's load state and an empty-list message derived from that state.
 */
package ch.srg.srgplayer.view.home.search

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import ch.srg.srgplayer.common.data.pac.PacPage
import ch.srg.srgplayer.common.data.pac.PacSection
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.dataprovider.pac.ModuleStylePacDataProvider
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The search home: the local "SEARCH" page, with the sections the configuration lists for it (else show access and topics). */
@HiltViewModel
class SearchHomeViewModel @Inject constructor(application: Application, config: PlaySRGConfig) : AutoRetryViewModel(application) {
    /**
     * Built without a channel, unlike the audio home's page.
     */
    private val pacPage = PacPage(application)
    val sections: LiveData<List<PacSection>> = pacPage.sections
    override val state: LiveData<PlayState> = pacPage.state
    /**
     * map recomputes the message from each new state, and does so only while something observes
     * it.
     */
    override val stateMessage: LiveData<EmptyListView.Message?> = state.map { EmptyListView.Message.createDefaultMessageFromState(it) }

    init {
        retry()
    }

    /**
     * Serves both the first load, from init, and every later retry requested by the screen; each
     * call asks the page to load the SEARCH page again.
     */
    override fun retry() = pacPage.load(ModuleStylePacDataProvider.SEARCH_PAGE_ID)
}
