/*
 * Shows a topic's sections with the list machinery of HomeFragmentBase, and TopicViewModel feeds
 * all of it: it is the retrying list model, the source of the sections and the source of the page
 * view data. Once the view exists, the topic title is copied into the hosting activity's support
 * action bar each time it changes.
 */
package ch.srg.srgplayer.view.topic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.data.pac.PacSection
import ch.srg.srgplayer.common.viewmodel.TopicViewModel
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import ch.srg.srgplayer.view.home.HomeFragmentBase

/**
 * A topic's page (argument `topicUrn`): its sections like a home, under the topic's title.
 */
class TopicFragment : HomeFragmentBase() {
    private val topicViewModel: TopicViewModel by viewModels()

    override val baseListViewModel: AutoRetryViewModel
        get() = topicViewModel

    override val sections: LiveData<List<PacSection>>
        get() = topicViewModel.sections

    override fun getPageViewData(): LiveData<out PageViewData?> = topicViewModel.pageViewData

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires an AppCompatActivity host, and when that activity has no support
        // action bar the title is simply not set.
        topicViewModel.title.observe(viewLifecycleOwner) { (requireActivity() as AppCompatActivity).supportActionBar?.title = it }
    }
}
