/*
 * Exposes the video home PAC page's sections, load state, empty-list message and analytics page
 * data, all read from or derived from one PacPage. The page is loaded once at construction and
 * again on each retry, both through loadPacPage.
 */
package ch.srg.srgplayer.common.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.analytics.PacPageViewData
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.data.pac.PacPage
import ch.srg.srgplayer.common.data.pac.PacSection
import ch.srg.srgplayer.common.data.pac.Product
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.utils.AppUtils
import ch.srg.srgplayer.common.utils.extension.isNotEmpty
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel

import javax.inject.Inject

class VideoHomeViewModel @Inject constructor(application: Application, private val playPreferences: PlayPreferences) : AutoRetryViewModel(application) {
    private val pacPage = PacPage(application)
    val sections: LiveData<List<PacSection>>
    override val state: LiveData<PlayState>
    override val stateMessage: LiveData<EmptyListView.Message?>
    val pageViewData: LiveData<PageViewData>

    // Outside release builds a custom PAC page from the preferences replaces the default video home page
    private fun loadPacPage() {
        val page = playPreferences.pacVideoHomePage
        // Both branches load into the same PacPage, so sections and state need no switching
        // between sources.
        if (!AppUtils.isRelease() && page.isNotEmpty()) {
            pacPage.load(page!!)
        } else {
            pacPage.loadByProduct(Product.PLAY_VIDEO)
        }
    }

    override fun retry() {
        loadPacPage()
    }

    init {
        sections = pacPage.sections
        state = pacPage.state
        pageViewData = pacPage.pageInfo.map{
            // Page info without an id still yields page data, passing a null id.
            PacPageViewData.createPacPageViewData(application, application.getString(R.string.title_home), application.getString(R.string.type_landingpage), arrayOf(application.getString(
                    R.string.level_root), application.getString(R.string.level_video)), it?.id)
        }

        // Loading starts before stateMessage is built; map still delivers the current state once
        // stateMessage is observed.
        loadPacPage()
        stateMessage = state.map { EmptyListView.Message.createDefaultMessageFromState(it) }
    }
}
