/*
 * Pairs a search query string with show search parameters as one value.
 */
package ch.srg.srgplayer.common.view.search

import ch.srg.dataProvider.integrationlayer.data.remote.SearchParams

data class QueryShowParams(val query: String, val showParams: SearchParams.ShowParams)
