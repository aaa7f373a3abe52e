/*
 * Rows fragment that supplies its own layout and, once the base class has built the view, binds
 * the empty view and loading indicator that the shared state methods toggle.
 */
package androidx.leanback.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import ch.rts.player.R
import ch.srg.srgplayer.common.view.EmptyListView

open class PlayRowSupportFragment : RowsSupportFragment(), LeanbackLoadableContent  {
    override var loadingIndicatorView: ProgressBar? = null
    override lateinit var emptyView: EmptyListView

    /**
     * The layout returned here must contain the empty_view and loading_indicator ids looked up in
     * onCreateView.
     */
    override fun getLayoutResourceId(): Int {
        return R.layout.play_rows_fragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The non-null assertion throws if the base class returns no view.
        return super.onCreateView(inflater, container, savedInstanceState)!!.also {
            // Until this runs emptyView is uninitialised, so calling setState earlier throws.
            this.emptyView = it.findViewById(R.id.empty_view)
            this.loadingIndicatorView = it.findViewById(R.id.loading_indicator)
        }
    }
}
