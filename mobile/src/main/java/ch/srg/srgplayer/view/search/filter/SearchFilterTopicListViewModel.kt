/*
 * Keeps topics whose lowercased title contains the lowercased query, so "sport" matches "Winter
 * Sports" and an empty query keeps every topic.
 */
package ch.srg.srgplayer.view.search.filter

import ch.srg.dataProvider.integrationlayer.data.remote.TopicBucket
import ch.srg.srgplayer.common.viewmodel.base.SelectableViewModel

class SearchFilterTopicListViewModel : SelectableViewModel<TopicBucket>({ query, source ->
    val queryLowercase = query.lowercase()
    source.filter { it.title.lowercase().contains(queryLowercase) }
})
