/*
 * Keeps shows whose lowercased title contains the lowercased query, so "news" matches "Evening
 * News" and an empty query keeps every show.
 */
package ch.srg.srgplayer.view.search.filter

import ch.srg.dataProvider.integrationlayer.data.remote.ShowBucket
import ch.srg.srgplayer.common.viewmodel.base.SelectableViewModel

class SearchFilterShowListViewModel : SelectableViewModel<ShowBucket>({ query, source ->
    val queryLowercase = query.lowercase()
    source.filter { it.title.lowercase().contains(queryLowercase) }
})
