/*
 * Exposes the history view model, created per fragment with viewModels() and injected through
 * Hilt, as this fragment's overviewViewModel override.
 */
package ch.srg.srgplayer.tv.ui.overview.history

import androidx.fragment.app.viewModels

import ch.srg.srgplayer.tv.ui.overview.BaseGridOverviewViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HistoryOverviewFragment : Hilt_HistoryOverviewFragment() {
    private val historyOverviewViewModel: HistoryOverviewViewModel by viewModels()

    override val overviewViewModel: BaseGridOverviewViewModel
        get() = historyOverviewViewModel

}
