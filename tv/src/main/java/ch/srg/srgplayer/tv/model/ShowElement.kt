/*
 * Pairs a section label with one show for ElementRow's single-item row.
 */
package ch.srg.srgplayer.tv.model

import ch.srg.dataProvider.integrationlayer.data.remote.Show

data class ShowElement(val label: String?, val show: Show?) {
}
