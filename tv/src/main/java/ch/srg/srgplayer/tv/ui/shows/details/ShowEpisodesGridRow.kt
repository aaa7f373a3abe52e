package ch.srg.srgplayer.tv.ui.shows.details

import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ObjectAdapter

/**
 * The show's episodes as one row, presented as a grid by ShowEpisodesGridRowPresenter.
 */
class ShowEpisodesGridRow(adapter: ObjectAdapter) : ListRow(adapter)
