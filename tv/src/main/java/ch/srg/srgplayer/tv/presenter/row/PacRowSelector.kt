package ch.srg.srgplayer.tv.presenter.row

import androidx.leanback.widget.Presenter
import androidx.leanback.widget.PresenterSelector
import ch.srg.srgplayer.tv.model.GridRow
import ch.srg.srgplayer.tv.model.StateMessageRow
import ch.srg.srgplayer.tv.model.TitleRow

/**
 * Presenters of the rows of a PAC page: grids on two lines, title and message rows, every other row horizontal.
 */
open class PacRowSelector : PresenterSelector() {
    private val listRowPresenter = PlayListRowPresenter()
    /**
     * This is a separate instance from listRowPresenter, set to two rows, so that GridRow items
     * wrap over two lines.
     */
    private val gridRowPresenter = PlayListRowPresenter().apply { setNumRows(2) }
    private val titleRowPresenter = TitleRowPresenter()
    private val stateMessageRowPresenter = StateMessageRowPresenter()

    override fun getPresenter(item: Any?): Presenter = when (item) {
        is GridRow -> gridRowPresenter
        is TitleRow -> titleRowPresenter
        is StateMessageRow -> stateMessageRowPresenter
        else -> listRowPresenter
    }

    /**
     * This must list every presenter that getPresenter can return. A new branch above needs a
     * matching entry here.
     */
    override fun getPresenters(): Array<Presenter> =
        arrayOf(listRowPresenter, gridRowPresenter, titleRowPresenter, stateMessageRowPresenter)
}
