/*
 * Holds favorite entries keyed by urn string.
 */
package ch.srg.srgplayer.common.remote.data

data class PlayPreferencesData (
    var favorites: Map<String, FavoriteItemData>
) {
    /**
     * Returns null when no entry is stored under urn.
     */
    fun getFavoriteItem(urn: String): FavoriteItemData? {
        return favorites.get(urn)
    }
}
