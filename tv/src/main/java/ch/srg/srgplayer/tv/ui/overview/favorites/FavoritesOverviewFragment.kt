/*
 * Connects the favorites overview screen to its own view model, which the shared overview code
 * reads through the base view model type.
 */
package ch.srg.srgplayer.tv.ui.overview.favorites

import androidx.fragment.app.viewModels

import ch.srg.srgplayer.tv.ui.overview.BaseGridOverviewViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FavoritesOverviewFragment : Hilt_FavoritesOverviewFragment() {

    /**
     * The viewModels() delegate creates this lazily on first access, scoped to the fragment.
     */
    private val favoritesOverviewViewModel: FavoritesOverviewViewModel by viewModels()

    override val overviewViewModel: BaseGridOverviewViewModel
        get() {
            return favoritesOverviewViewModel
        }
}
