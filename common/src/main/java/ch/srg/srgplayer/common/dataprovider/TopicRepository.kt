package ch.srg.srgplayer.common.dataprovider

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import ch.srg.dataProvider.integrationlayer.data.remote.Topic
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.common.db.dao.TopicDAO
import javax.inject.Inject

/**
 * Topics by URN, found among the business unit's TV and radio topics.
 */
class TopicRepository @Inject constructor(private val vendor: Vendor, private val ilDataProvider: IlDataProvider, topicDAO: TopicDAO) {

    /**
     * Emits the topic, or null when it is unknown or could not be loaded.
     */
    fun getTopic(topicUrn: String): LiveData<Topic?> = liveData {
        // TV topics are searched first; radio is asked only when TV has no match or fails. A
        // failed request counts as not found.
        val topic = listOf(Transmission.TV, Transmission.RADIO).firstNotNullOfOrNull { transmission ->
            runCatching { ilDataProvider.getTopics(vendor, transmission).list.firstOrNull { it.urn == topicUrn } }.getOrNull()
        }
        // Emits exactly once, null included.
        emit(topic)
    }
}
