/*
 * Builds a header-only row whose title and description come from the section's
 * TitleWithDescription data.
 */
package ch.srg.srgplayer.tv.model

import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.Row
import ch.srg.srgplayer.common.data.pac.PacSection
import ch.srg.srgplayer.common.viewData.TitleWithDescription

class TitleRow(section: PacSection) : Row() {
    init {
        // Same id derivation as PacListRow: the hash of the section id.
        val id = section.section.id.hashCode().toLong()
        val data = section.data as TitleWithDescription
        headerItem = HeaderItem(id, data.title).also {
            it.description = data.description
        }
    }
}
