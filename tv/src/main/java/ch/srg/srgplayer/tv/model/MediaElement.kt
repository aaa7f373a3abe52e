/*
 * Pairs a section label with one media for ElementRow's single-item row.
 */
package ch.srg.srgplayer.tv.model

import ch.srg.dataProvider.integrationlayer.data.remote.Media

data class MediaElement(val label: String?, val media: Media?) {
}
