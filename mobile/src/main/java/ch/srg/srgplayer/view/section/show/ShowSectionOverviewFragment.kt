package ch.srg.srgplayer.view.section.show

import androidx.fragment.app.viewModels
import ch.srg.srgplayer.view.section.BaseItemsSectionOverviewFragment

/** "See all" of a section listing shows. */
class ShowSectionOverviewFragment : BaseItemsSectionOverviewFragment() {
    /**
     * Scoped to this fragment, so each overview screen has its own view model.
     */
    override val viewModel: ShowSectionOverviewViewModel by viewModels()
}
