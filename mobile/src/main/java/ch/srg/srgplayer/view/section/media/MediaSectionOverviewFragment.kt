package ch.srg.srgplayer.view.section.media

import androidx.fragment.app.viewModels
import ch.srg.srgplayer.view.section.BaseItemsSectionOverviewFragment

/** "See all" of a section listing media. */
class MediaSectionOverviewFragment : BaseItemsSectionOverviewFragment() {
    /**
     * Scoped to this fragment, so each overview screen has its own view model.
     */
    override val viewModel: MediaSectionOverViewModel by viewModels()
}
