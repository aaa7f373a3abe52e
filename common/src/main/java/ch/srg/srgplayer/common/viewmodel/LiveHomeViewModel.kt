/*
 * Backs the live home screen by creating a PacPage, loading the live page id into it and exposing
 * that page's sections and state, a message mapped from the state, and fixed page-view data built
 * from string resources. The page loads once during construction, again after every
 * PlayPreferences change and on each retry call. The preference listener is registered in init and
 * removed in onCleared, so those two calls must stay paired.
 */
package ch.srg.srgplayer.common.viewmodel

import android.app.Application
import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.data.pac.PacPage
import ch.srg.srgplayer.common.data.pac.PacSection
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.dataprovider.pac.ModuleStylePacDataProvider
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel

import javax.inject.Inject

class LiveHomeViewModel @Inject constructor(
    application: Application,
    private val playPreferences: PlayPreferences,
    config: PlaySRGConfig
) :
    AutoRetryViewModel(application), SharedPreferences.OnSharedPreferenceChangeListener {

    private val pacPage: PacPage

    val sections: LiveData<List<PacSection>>
    override val state: LiveData<PlayState>
    val pageViewData: MutableLiveData<PageViewData>
    override val stateMessage: LiveData<EmptyListView.Message?>

    init {
        pacPage = PacPage(application)
        // These are the LiveData objects PacPage exposes, and this class never reassigns them, so
        // each later load is seen through the same references.
        sections = pacPage.sections
        state = pacPage.state
        pageViewData = MutableLiveData(
            PageViewData(
                application.getString(R.string.title_home),
                application.getString(R.string.type_live),
                arrayOf(
                    application.getString(R.string.level_root),
                    application.getString(R.string.level_live)
                )
            )
        )

        // Registered before the first load, so a preference change made at any point afterwards
        // triggers a reload.
        playPreferences.registerOnSharedPreferenceChangeListener(this)
        config.updateConfigAndExecute()
        loadPacPage()
        stateMessage = state.map(stateMessageMapper(EmptyListView.Message.Companion))
    }

    /**
     * Both arguments are ignored, so a change to any key in playPreferences reloads the whole live
     * page.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        this.loadPacPage()
    }

    private fun loadPacPage() {
        pacPage.load(ModuleStylePacDataProvider.LIVE_PAGE_ID)
    }

    override fun retry() {
        this.loadPacPage()
    }

    override fun onCleared() {
        super.onCleared()
        // Pairs with the registration in init, so preference changes after clearing no longer
        // reach loadPacPage.
        playPreferences.unregisterOnSharedPreferenceChangeListener(this)
    }

}
