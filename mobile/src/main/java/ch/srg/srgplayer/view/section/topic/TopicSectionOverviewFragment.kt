package ch.srg.srgplayer.view.section.topic

import androidx.fragment.app.viewModels
import ch.srg.srgplayer.view.section.BaseItemsSectionOverviewFragment

/** "See all" of a section listing topics. */
class TopicSectionOverviewFragment : BaseItemsSectionOverviewFragment() {
    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * but not removal of the fragment.
     */
    override val viewModel: TopicSectionOverViewModel by viewModels()
}
