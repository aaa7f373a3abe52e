/*
 * Each call looks up the highlight view inside the given item view by its resource id.
 */
package ch.srg.srgplayer.view.home

import android.view.View
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.view.pac.HighlightView

class HighlightViewProvider(
        private val itemView: View
) : () -> HighlightView {
    override fun invoke(): HighlightView {
        return itemView.findViewById(R.id.highlight_view)
    }
}
