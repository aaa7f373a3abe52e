package ch.srg.srgplayer.common.adapters.handlers

import ch.srg.dataProvider.integrationlayer.data.remote.Show

/** Actions of a show card: open the show's episodes, toggle the show as a favourite. */
interface FavoriteActionHandler {
    /**
     * show may be null; implementations must handle that.
     */
    fun onMoreEpisodesClicked(show: Show?)
    fun onFavoriteToggleClicked(show: Show?)
}
