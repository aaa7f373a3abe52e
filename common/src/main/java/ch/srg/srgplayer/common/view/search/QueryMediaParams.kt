/*
 * Pairs a search query string with media search parameters as one value.
 */
package ch.srg.srgplayer.common.view.search

import ch.srg.dataProvider.integrationlayer.data.remote.SearchParams

data class QueryMediaParams(val query: String, val mediaParams: SearchParams.MediaParams)
