/*
 * Shows the latest-from-favorites grid by handing the base fragment its Hilt-injected view model
 * through overviewViewModel.
 */
package ch.srg.srgplayer.tv.ui.overview.favorites

import androidx.fragment.app.viewModels
import ch.srg.srgplayer.tv.ui.overview.BaseGridOverviewViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LatestFromFavoritesOverviewFragment : Hilt_LatestFromFavoritesOverviewFragment() {

    /**
     * viewModels() scopes the view model to this fragment and creates it lazily on first access.
     */
    private val latestFromFavoritesOverviewViewModel: LatestFromFavoritesOverviewViewModel by viewModels()

    override val overviewViewModel: BaseGridOverviewViewModel
        get() = latestFromFavoritesOverviewViewModel
}
