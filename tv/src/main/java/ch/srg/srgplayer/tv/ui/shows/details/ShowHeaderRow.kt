/*
 * A row that carries a show's header data for ShowHeaderRowPresenter.
 */
package ch.srg.srgplayer.tv.ui.shows.details

import androidx.leanback.widget.Row

class ShowHeaderRow(val showHeaderData: ShowPacRowAdapter.ShowHeaderData) : Row()
