/*
 * Sealed base for highlight items, each bound to one section.
 */
package ch.srg.srgplayer.tv.model

import ch.srg.srgplayer.common.data.pac.PacSection

sealed class Highlight(val pacSection: PacSection)
