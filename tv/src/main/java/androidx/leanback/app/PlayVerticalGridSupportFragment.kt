/*
 * Vertical grid fragment that binds the empty view and loading indicator after the base class
 * creates its view. It keeps the inherited layout, so both ids are looked up in whatever view the
 * base inflates.
 */
package androidx.leanback.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import ch.rts.player.R
import ch.srg.srgplayer.common.view.EmptyListView

open class PlayVerticalGridSupportFragment: VerticalGridSupportFragment(), LeanbackLoadableContent {
    override var loadingIndicatorView: ProgressBar? = null
    override lateinit var emptyView: EmptyListView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.onCreateView(inflater, container, savedInstanceState)!!.also {
            this.emptyView = it.findViewById(R.id.empty_view)
            // A missing indicator leaves this field null, which setState handles through safe
            // calls.
            this.loadingIndicatorView = it.findViewById(R.id.loading_indicator)
        }
    }
}
