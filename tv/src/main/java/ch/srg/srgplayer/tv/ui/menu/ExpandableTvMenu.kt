/*
 * Shows a vertical side menu that is either collapsed (icons only, narrow) or expanded (titles
 * shown, wider), with row rendering and selection state held by TvMenuAdapter. Row clicks come
 * back from the adapter through menuItemClicked, which updates the selection before telling the
 * outside listener. While fragmentResumed is true, focus landing on the list opens it. A D-pad
 * right press on a row closes it. open and close set collapsed first, which makes the adapter
 * rebind and notifies the listener, and then resize the view.
 */
package ch.srg.srgplayer.tv.ui.menu

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.srg.srgplayer.common.utils.recyclerview.EmptyItemDecoration
import ch.srg.srgplayer.tv.R

class ExpandableTvMenu @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    interface OnItemClick {
        fun onMenuItemClick(item: TvMenuItem)
        fun onMenuItemReselect(item: TvMenuItem)
        fun onMenuStateChanged(expanded: Boolean)
    }

    /**
     * The cast relies on the adapter assigned in init staying a TvMenuAdapter; setting another
     * adapter type makes the first access throw ClassCastException.
     */
    private val tvMenuAdapter: TvMenuAdapter by lazy {
        adapter as TvMenuAdapter
    }

    var tvMenuItemClickListener: OnItemClick? = null

    /**
     * The owner must set this to true; until then, gaining focus does not expand the menu.
     */
    var fragmentResumed = false

    var selectedItem: TvMenuItem?
        get() = tvMenuAdapter.selectedItem
        set(value) {
            tvMenuAdapter.selectedItem = value
        }

    var collapsed: Boolean
        get() = tvMenuAdapter.collapsed
        set(value) {
            tvMenuAdapter.collapsed = value
            // The listener receives the inverted value on every assignment, even when the adapter
            // ignores it because the state is unchanged.
            tvMenuItemClickListener?.onMenuStateChanged(!value)
        }

    private val collapsedWidthPixel: Int
    private val expandedWidthPixel: Int

    init {
        // Clicks go through menuItemClicked rather than straight to tvMenuItemClickListener, so
        // the highlighted row is updated before the outside listener reacts.
        adapter = TvMenuAdapter(object : OnItemClick {
            override fun onMenuItemClick(item: TvMenuItem) {
                menuItemClicked(item)
            }

            override fun onMenuItemReselect(item: TvMenuItem) {
                tvMenuItemClickListener?.onMenuItemReselect(item)
            }

            override fun onMenuStateChanged(expanded: Boolean) {
                tvMenuItemClickListener?.onMenuStateChanged(expanded)
            }
        })
        setHasFixedSize(true)
        layoutManager = LinearLayoutManager(context, VERTICAL, false)

        collapsedWidthPixel = resources.getDimensionPixelSize(R.dimen.menu_width_collapsed)
        expandedWidthPixel = resources.getDimensionPixelSize(R.dimen.menu_width_expand)

        addItemDecoration(EmptyItemDecoration(context, R.dimen.menu_item_space, LinearLayoutManager.VERTICAL))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A parent assigns layoutParams only after construction, so the width is applied on attach
        // rather than in init.
        updateSize()

        setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && fragmentResumed) {
                open()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The focus listener is removed on detach and recreated on the next attach.
        setOnFocusChangeListener(null)
    }

    fun setMenuItems(items: List<TvMenuItem>) {
        // Throws on an empty list. Setting the selection before submitList means that, on a first
        // load, the adapter only stores it, and the rows bound by submitList then show it
        // highlighted.
        tvMenuAdapter.selectedItem = items[0]
        tvMenuAdapter.submitList(items)
    }

    private fun menuItemClicked(item: TvMenuItem) {
        selectedItem = item
        tvMenuItemClickListener?.onMenuItemClick(item)
    }

    fun open() {
        // Any running scroll or animation is halted before the width changes.
        stopScroll()
        clearAnimation()

        // collapsed must change before updateSize, which reads it to choose the width.
        collapsed = false
        updateSize()
    }

    fun close() {
        stopScroll()
        clearAnimation()

        collapsed = true
        updateSize()
    }

    private fun updateSize() {
        if (collapsed) {
            // Assumes the view already has a parent. Reassigning layoutParams, rather than only
            // mutating width, is what triggers a new layout pass.
            val params = layoutParams
            params.width = collapsedWidthPixel
            layoutParams = params
        } else {
            val params = layoutParams
            params.width = expandedWidthPixel
            layoutParams = params
        }
    }
}
