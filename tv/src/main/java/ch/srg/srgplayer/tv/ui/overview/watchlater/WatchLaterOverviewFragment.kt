/*
 * Shows the watch-later grid on TV by giving the base grid fragment a Hilt-provided,
 * fragment-scoped view model.
 */
package ch.srg.srgplayer.tv.ui.overview.watchlater

import androidx.fragment.app.viewModels

import ch.srg.srgplayer.tv.ui.overview.BaseGridOverviewFragment
import ch.srg.srgplayer.tv.ui.overview.BaseGridOverviewViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WatchLaterOverviewFragment : BaseGridOverviewFragment() {
    private val watchLaterOverviewViewModel: WatchLaterOverviewViewModel by viewModels()

    /**
     * Each read returns the same lazily created instance.
     */
    override val overviewViewModel: BaseGridOverviewViewModel
        get() = watchLaterOverviewViewModel
}
