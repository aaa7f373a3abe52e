/*
 * Displays a topic's page by connecting a TopicViewModel to the PacPageFragment base: once the
 * view exists it paints the gradient from the topic's colors, then passes title, sections, state
 * and state message to the base setters and forwards page view data to the tracker.
 */
package ch.srg.srgplayer.tv.ui.topic

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import ch.srg.srgplayer.common.view.topic.TopicColorGradient
import ch.srg.srgplayer.common.viewmodel.TopicViewModel
import ch.srg.srgplayer.tv.R
import ch.srg.srgplayer.tv.ui.pac.PacPageFragment

class TopicDetailFragment : PacPageFragment() {

    /**
     * viewModels() scopes the model to this fragment, so it survives configuration changes but not
     * the fragment's removal.
     */
    private val topicHomeViewModel: TopicViewModel by viewModels()

    /**
     * The layout must contain topic_gradient_color, because onViewCreated uses the lookup result
     * without a null check.
     */
    override fun getLayoutResourceId(): Int {
        return R.layout.topic_detail_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup Colors
        view.findViewById<TopicColorGradient>(R.id.topic_gradient_color)
            .setTopicColors(playConfig.getTopicColors(topicHomeViewModel.topicUrn), 153)
        // Observers are tied to viewLifecycleOwner, so updates stop when the view is destroyed and
        // restart on recreation.
        topicHomeViewModel.title.observe(viewLifecycleOwner) { setPageTitle(it) }
        topicHomeViewModel.sections.observe(viewLifecycleOwner) { setPacSections(it) }
        topicHomeViewModel.state.observe(viewLifecycleOwner) {
            setState(
                it
            )
        }
        topicHomeViewModel.stateMessage.observe(viewLifecycleOwner) { setStateMessage(it) }

        // A null pageViewData sends no view event.
        topicHomeViewModel.pageViewData.observe(viewLifecycleOwner) {
            it?.let { pageViewData ->
                tracker.sendViewEvent(pageViewData)
            }
        }
    }


}
