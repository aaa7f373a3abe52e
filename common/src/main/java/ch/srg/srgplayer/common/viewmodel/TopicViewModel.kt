/*
 * Shows a topic's PAC page: sections and load state come from a PacPage that is loaded by the
 * topic urn at construction and again on each retry. The title and analytics page data come from
 * the topic repository, whose LiveData is turned into a flow. Page data waits for both the page
 * info and the topic, and stays null until both are present.
 */
package ch.srg.srgplayer.common.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map

import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.analytics.PacPageViewData
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.data.pac.PacPage
import ch.srg.srgplayer.common.data.pac.PacSection
import ch.srg.srgplayer.common.dataprovider.TopicRepository
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip

class TopicViewModel @Inject constructor(application: Application, savedStateHandle: SavedStateHandle, val vendor: Vendor, topicRepository: TopicRepository) : AutoRetryViewModel(application) {
    /**
     * Required navigation argument; construction throws if it is missing.
     */
    val topicUrn: String = savedStateHandle.get<String>("topicUrn")!!
    private val pacPage = PacPage(application)
    val sections: LiveData<List<PacSection>>
    override val state: LiveData<PlayState>
    val title: LiveData<String?>

    override val stateMessage: LiveData<EmptyListView.Message?>
    val pageViewData: LiveData<PageViewData?>

    override fun retry() {
        pacPage.loadTopicPage(topicUrn)
    }

    init {
        sections = pacPage.sections
        state = pacPage.state
        // Each collection of this flow observes the repository LiveData separately, so title and
        // page data keep their own subscriptions.
        val topicFlow = topicRepository.getTopic(topicUrn).asFlow()
        title = topicFlow.map {
            it?.title
        }.asLiveData()
        pacPage.loadTopicPage(topicUrn)

        // zip pairs emissions by position: the second page info waits for the second topic
        // emission, so extra emissions on one side are held until the other catches up.
        val pageViewDataFlow = pacPage.pageInfo.asFlow().zip(topicFlow) { pacPageInfo, topic ->
            if(topic != null && pacPageInfo != null)
            {
                // Radio topics report the audio level; all other topics report the video level.
                val mediaTypeID = if(topic.transmission == Transmission.RADIO) R.string.level_audio else R.string.level_video
                PacPageViewData.createPacPageViewData(application, topic.title, application.getString(R.string.type_overview), arrayOf(application
                    .getString(R.string.level_root), application.getString(mediaTypeID), application.getString(R.string.level_topic)), pacPageInfo.id)
            }
            else {
                null
            }
        }
        stateMessage = state.map { EmptyListView.Message.createDefaultMessageFromState(it) }
        pageViewData = liveData {
            // The liveData builder collects only while observed, and runs the block again when
            // observed after its inactivity timeout.
            pageViewDataFlow.collect { emit(it) }
        }
    }
}
