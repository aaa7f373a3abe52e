/*
 * Reuses PacListRow unchanged; only its own type sets grid sections apart.
 */
package ch.srg.srgplayer.tv.model

import androidx.leanback.widget.ArrayObjectAdapter
import ch.srg.srgplayer.common.data.pac.PacSection

class GridRow(section: PacSection, adapter: ArrayObjectAdapter) : PacListRow(section, adapter)
