/*
 * Shows a paging LoadState as a single row. onCreateViewHolder inflates the load state layout, and
 * onBindViewHolder passes the state to LoadStateViewHolder.bind, which switches between the error
 * and loading views. The retry button in the error view calls the retry lambda given to the
 * adapter.
 */
package ch.srg.srgplayer.adapters.paging

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.srg.srgplayer.R

/**
 * FooterPagingStateAdapter shows a loader or a retry error at the end of the current page list.
 */
class FooterPagingStateAdapter(val retry: () -> Unit) : LoadStateAdapter<RecyclerView.ViewHolder>() {

    /**
     * This cast holds because onCreateViewHolder only ever returns LoadStateViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, loadState: LoadState) {
        (holder as LoadStateViewHolder).bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): RecyclerView.ViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_load_state, parent, false)

        return LoadStateViewHolder(view)
    }

    /**
     * The class is inner so its click listener can reach the adapter's retry lambda. The listener
     * is set once in init and stays in place when the holder is rebound.
     */
    inner class LoadStateViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val retryButton: Button = view.findViewById(R.id.retry_button)
        private val errorView: View = view.findViewById(R.id.error_view)
        private val loadingView: View = view.findViewById(R.id.content_loading_progress)

        init {
            retryButton.setOnClickListener {
                retry()
            }
        }

        /**
         * Error and Loading each show their own view and hide the other. Any other state, such as
         * NotLoading, falls to the else branch and hides both, so the row is left empty.
         */
        fun bind(state: LoadState) {
            when {
                state is LoadState.Error -> {
                    errorView.visibility = View.VISIBLE
                    loadingView.visibility = View.GONE
                }

                state is LoadState.Loading -> {
                    loadingView.visibility = View.VISIBLE
                    errorView.visibility = View.GONE
                }

                else -> {
                    errorView.visibility = View.GONE
                    loadingView.visibility = View.GONE
                }
            }
        }
    }
}
