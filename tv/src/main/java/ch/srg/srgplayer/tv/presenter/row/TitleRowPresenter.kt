package ch.srg.srgplayer.tv.presenter.row

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.leanback.widget.RowPresenter

/**
 * A row made of its header only (title and description of the page).
 */
class TitleRowPresenter : RowPresenter() {
    init {
        selectEffectEnabled = false
    }

    /**
     * The row body is an empty FrameLayout, and the row header shows the title and description.
     */
    override fun createRowViewHolder(parent: ViewGroup): ViewHolder = ViewHolder(FrameLayout(parent.context))

    /**
     * Together with selectEffectEnabled being false, this keeps the row from being dimmed when
     * selection changes.
     */
    override fun isUsingDefaultSelectEffect() = false
}
