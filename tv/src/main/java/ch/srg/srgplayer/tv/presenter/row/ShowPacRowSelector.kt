/*
 * Extends the PAC row selection with presenters for a show's header and episodes grid, deferring
 * every other row to the parent.
 */
package ch.srg.srgplayer.tv.presenter.row

import androidx.leanback.widget.Presenter
import ch.srg.srgplayer.tv.ui.shows.details.ShowEpisodesGridRow
import ch.srg.srgplayer.tv.ui.shows.details.ShowEpisodesGridRowPresenter
import ch.srg.srgplayer.tv.ui.shows.details.ShowHeaderRow
import ch.srg.srgplayer.tv.ui.shows.details.ShowHeaderRowPresenter

/**
 * Adds the show header and the episodes grid to the PAC rows.
 */
class ShowPacRowSelector : PacRowSelector() {
    private val showHeaderRowPresenter = ShowHeaderRowPresenter()
    private val showEpisodesGridRowPresenter = ShowEpisodesGridRowPresenter()

    /**
     * Show rows are checked first, and anything else, including null, gets the parent's choice.
     */
    override fun getPresenter(item: Any?): Presenter = when (item) {
        is ShowHeaderRow -> showHeaderRowPresenter
        is ShowEpisodesGridRow -> showEpisodesGridRowPresenter
        else -> super.getPresenter(item)
    }

    /**
     * The parent's four presenters plus these two, six in all.
     */
    override fun getPresenters(): Array<Presenter> =
        super.getPresenters() + arrayOf<Presenter>(showHeaderRowPresenter, showEpisodesGridRowPresenter)
}
