/*
 * Row carrying only an EmptyListView message, with no adapter or header.
 */
package ch.srg.srgplayer.tv.model

import androidx.leanback.widget.Row
import ch.srg.srgplayer.common.view.EmptyListView

class StateMessageRow(val message: EmptyListView.Message): Row() {
}
