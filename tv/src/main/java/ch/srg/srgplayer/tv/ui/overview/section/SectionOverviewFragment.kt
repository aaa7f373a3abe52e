/*
 * Hilt-injected fragment that obtains a SectionOverviewViewModel through viewModels() and hands it
 * to its base class as the grid overview's view model.
 */
package ch.srg.srgplayer.tv.ui.overview.section

import androidx.fragment.app.viewModels
import ch.srg.srgplayer.tv.ui.overview.BaseGridOverviewViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Overview representing a blocks grid
 */
@AndroidEntryPoint
class SectionOverviewFragment : Hilt_SectionOverviewFragment() {
    private val sectionOverviewViewModel: SectionOverviewViewModel by viewModels()

    /**
     * Returns the same lazily created, fragment-scoped instance on every access.
     */
    override val overviewViewModel: BaseGridOverviewViewModel
        get() = this.sectionOverviewViewModel
}
