/*
 * Highlight that HighlightRow builds when a section's list holds media.
 */
package ch.srg.srgplayer.tv.model

import ch.srg.srgplayer.common.data.pac.PacSection

data class MediaHighlight(val section: PacSection): Highlight(section) {
}
