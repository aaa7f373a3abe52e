package ch.srg.srgplayer.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ch.srg.srgplayer.common.view.EmptyListView

/**
 * The list of the phone's list screens: pull to refresh around a [RecyclerViewWithContextualMenu], with an
 * [EmptyListView] shown in its place when the list has nothing to show (see [showEmptyView]).
 */
class SwipeRefreshLayoutWithRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {
    val recyclerView = RecyclerViewWithContextualMenu(context).apply { clipToPadding = false }
    val emptyListView = EmptyListView(context).apply { visibility = View.GONE }

    init {
        addView(FrameLayout(context).apply {
            addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            addView(emptyListView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // The list, not its frame, tells whether a pull refreshes.
        setOnChildScrollUpCallback { _, _ -> recyclerView.canScrollVertically(-1) }
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        recyclerView.adapter = adapter
    }

    var layoutManager: RecyclerView.LayoutManager?
        get() = recyclerView.layoutManager
        set(value) {
            recyclerView.layoutManager = value
        }

    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        recyclerView.layoutManager = layoutManager
    }

    fun addItemDecoration(decoration: RecyclerView.ItemDecoration) {
        recyclerView.addItemDecoration(decoration)
    }

    /** Shows [message] in place of the list, or the list when [message] is null. */
    fun showEmptyView(message: EmptyListView.Message?) {
        emptyListView.message = message
        recyclerView.visibility = if (message == null) View.VISIBLE else View.INVISIBLE
    }
}
