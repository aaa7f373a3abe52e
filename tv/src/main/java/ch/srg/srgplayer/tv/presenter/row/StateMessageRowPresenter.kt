/*
 * Renders a state message row as an EmptyListView spanning the row's width.
 */
package ch.srg.srgplayer.tv.presenter.row

import android.view.ViewGroup
import androidx.leanback.widget.RowPresenter
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.tv.model.StateMessageRow

/**
 * Shows a StateMessageRow's message (title, description, icon) in place of content.
 */
class StateMessageRowPresenter : RowPresenter() {
    init {
        // No header presenter, so the row shows no header above the message.
        headerPresenter = null
        selectEffectEnabled = false
    }

    override fun createRowViewHolder(parent: ViewGroup): ViewHolder {
        val view = EmptyListView(parent.context)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewHolder(view)
    }

    override fun onBindRowViewHolder(vh: ViewHolder, item: Any) {
        // The parent binds first, and the cast then throws for any item that is not a
        // StateMessageRow.
        super.onBindRowViewHolder(vh, item)
        (vh.view as EmptyListView).message = (item as StateMessageRow).message
    }
}
