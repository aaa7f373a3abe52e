/*
 * Wraps a section; PacListRow appends it when that section has a detail page.
 */
package ch.srg.srgplayer.tv.model

import ch.srg.srgplayer.common.data.pac.PacSection

data class CardDetailPage(val pacSection: PacSection)
