/*
 * Highlight that HighlightRow builds from the first show of a section's list.
 */
package ch.srg.srgplayer.tv.model

import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.common.data.pac.PacSection

data class ShowPromotionHighlight(val section: PacSection, val show: Show): Highlight(section)
