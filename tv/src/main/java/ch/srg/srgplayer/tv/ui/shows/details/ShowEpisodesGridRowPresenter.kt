/*
 * Shows the episodes of a ListRow as a four-column vertical grid inside one Leanback row, with no
 * row header. Each EpisodesViewHolder owns a VerticalGridView and a ShowEpisodeItemBridgeAdapter
 * that wraps the row's item adapter while the row is bound. Binding attaches that adapter to the
 * grid, and unbinding clears it. The item adapter forwards item clicks to the row's
 * OnItemViewClickedListener. Focused items zoom, and row selection drives the row's color dimmer
 * instead of the default select effect.
 */
package ch.srg.srgplayer.tv.ui.shows.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.FocusHighlight
import androidx.leanback.widget.FocusHighlightHelper
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.RowPresenter
import androidx.leanback.widget.VerticalGridView
import ch.srg.srgplayer.tv.R

class ShowEpisodesGridRowPresenter @JvmOverloads constructor(
    private val focusHighlightZoomIndex: Int = FocusHighlight.ZOOM_FACTOR_MEDIUM,
) : RowPresenter() {
    init {
        // A null header presenter means no header view is created for this row.
        headerPresenter = null
    }

    override fun createRowViewHolder(parent: ViewGroup): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_show_episodes, parent, false)
        return EpisodesViewHolder(view)
    }

    override fun initializeRowViewHolder(vh: ViewHolder?) {
        super.initializeRowViewHolder(vh)
        // Runs after super so the view holder is initialized; the false argument turns off item
        // dimming, so items only zoom on focus.
        FocusHighlightHelper.setupBrowseItemFocusHighlight(
            (vh as ShowEpisodesGridRowPresenter.EpisodesViewHolder).itemBridgeAdapter,
            focusHighlightZoomIndex,
            false
        )
    }

    override fun onBindRowViewHolder(vh: ViewHolder, item: Any) {
        super.onBindRowViewHolder(vh, item)
        (vh as EpisodesViewHolder).bind()
    }

    override fun onUnbindRowViewHolder(vh: ViewHolder) {
        super.onUnbindRowViewHolder(vh)
        (vh as EpisodesViewHolder).unbind()
    }

    override fun isUsingDefaultSelectEffect(): Boolean {
        // Tells RowPresenter that this row handles its own select effect, which is the dimmer
        // level set in onSelectedLevelChanged.
        return false
    }

    override fun onSelectLevelChanged(vh: ViewHolder) {
        super.onSelectLevelChanged(vh)
        (vh as EpisodesViewHolder).onSelectedLevelChanged()
    }

    inner class EpisodesViewHolder(view: View) : ViewHolder(view) {
        private val verticalGridView = view.findViewById<VerticalGridView>(R.id.grid_view).apply {
            setHasFixedSize(false)
            setNumColumns(4)
        }
        /**
         * Each row view holder gets its own adapter, which keeps a reference back to it so clicks
         * can report this row.
         */
        val itemBridgeAdapter = ShowEpisodeItemBridgeAdapter(this)

        fun onSelectedLevelChanged() {
            mColorDimmer.setActiveLevel(selectLevel)
        }

        fun bind() {
            // The bound row must be a ListRow; any other row type throws ClassCastException here.
            val listRow = row as ListRow
            itemBridgeAdapter.setAdapter(listRow.adapter)
            verticalGridView.adapter = itemBridgeAdapter
        }

        fun unbind() {
            // Clearing unbinds the items, which removes their click listeners in onUnbind, before
            // the grid is detached.
            itemBridgeAdapter.clear()
            verticalGridView.adapter = null
        }
    }

    inner class ShowEpisodeItemBridgeAdapter(private val rowViewHolder: EpisodesViewHolder) : ItemBridgeAdapter() {
        override fun onBind(viewHolder: ItemBridgeAdapter.ViewHolder) {
            super.onBind(viewHolder)
            // The listener is checked only at bind time, so items bound before a listener was set
            // get no click handler.
            if (rowViewHolder.onItemViewClickedListener != null) {
                viewHolder.itemView.setOnClickListener {
                    rowViewHolder.onItemViewClickedListener.onItemClicked(
                        viewHolder.viewHolder,
                        viewHolder.item,
                        rowViewHolder,
                        rowViewHolder.row
                    )
                }
            }
        }

        override fun onUnbind(viewHolder: ItemBridgeAdapter.ViewHolder) {
            super.onUnbind(viewHolder)
            // Removes the handler so a recycled item view cannot report its previous item.
            viewHolder.itemView.setOnClickListener(null)
        }
    }
}
