/*
 * Adds a subscription toggle click to the editable list callbacks for shows.
 */
package ch.srg.srgplayer.view.profile.favorite

import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.adapters.handlers.EditableItemListHandler

interface FavoriteItemHandler : EditableItemListHandler<Show> {
    fun onSubscriptionToggleClick(show: Show)
}
