/*
 * Maps a PlayState onto the visibility of a required empty view and an optional progress bar, and
 * passes a message through to the empty view. Implementers must assign emptyView before either
 * method runs, while the indicator may stay null.
 */
package androidx.leanback.app

import android.view.View
import android.widget.ProgressBar
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.view.EmptyListView

/**
 *
 * A common trait fragment to display loading and empty state.
 *
 */
interface LeanbackLoadableContent {
    var emptyView: EmptyListView
    var loadingIndicatorView: ProgressBar?

    fun setState(state: PlayState?) {
        // Loading shows only the indicator, both error states show only the empty view.
        when (state) {
            PlayState.Loading -> {
                loadingIndicatorView?.visibility = View.VISIBLE
                emptyView.visibility = View.GONE
            }
            PlayState.NoInternetError, PlayState.NoContentError -> {
                loadingIndicatorView?.visibility = View.GONE
                emptyView.visibility = View.VISIBLE
            }
            else -> {
                loadingIndicatorView?.visibility = View.GONE
                emptyView.visibility = View.GONE
            }
        }
    }

    fun setStateMessage(message: EmptyListView.Message?) {
       emptyView.message = message
    }
}
