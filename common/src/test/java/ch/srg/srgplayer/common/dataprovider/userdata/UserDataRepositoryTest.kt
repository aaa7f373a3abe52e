/*
 * Exercises the graph's userData facade for favourite shows, notification subscriptions and
 * watch-later bookmarks. It reads through the synchronous getters and through awaitValue on
 * LiveData. Removed items leave a deleted record that the favourite DAO still returns, and an
 * entity captured before removal can be restored.
 */
package ch.srg.srgplayer.common.dataprovider.userdata

import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.common.TestGraph
import ch.srg.srgplayer.common.awaitValue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserDataRepositoryTest {
    private val graph = TestGraph()
    private val userData = graph.userData
    private val news = Show("evening-news", "urn:srf:show:tv:evening-news", Vendor.SRF, Transmission.TV, "Evening News", ImageUrl("http://img/news"))

    @After
    fun close() = graph.close()

    @Test
    fun favouritesAreKeptForSynchronizationWhenRemovedAndCanBeRestored() {
        userData.addToFavorite(news)
        assertTrue(userData.isFavorite(news))
        assertEquals(listOf(news.urn), userData.favoriteShowUrns.awaitValue())

        // Captured before removal, because restoreFavorite takes the saved entity back.
        val removed = userData.getFavoriteSynchronous(news)!!
        userData.removeFromFavorite(news.urn)
        assertFalse(userData.isFavorite(news))
        // The favourite is not gone: it is kept as a deleted row, which getDeletedFavorites
        // returns.
        assertEquals(listOf(news.urn), graph.db.favoriteDAO().getDeletedFavorites().map { it.showUrn })

        userData.restoreFavorite(removed)
        assertTrue(userData.isFavorite(news))
    }

    @Test
    fun notifyingAboutAShowMakesItAFavouriteAndRemovingItStopsTheNotifications() {
        // Returns true when notifications are turned on. Turning them on also makes the show a
        // favourite.
        assertTrue(userData.toggleAoDNotification(news))
        assertTrue(userData.isFavorite(news))
        assertTrue(userData.isSubscribed(news))

        // Removing the favourite also ends its subscription.
        userData.removeFromFavorite(news.urn)
        assertFalse(userData.isSubscribed(news))
    }

    @Test
    fun watchLaterListsItemsNewestFirstAndRemovesThemOnce() {
        userData.addToWatchItLater("urn:srf:video:1001")
        // The 2 ms pause gives the bookmarks different dates, so the newest-first order is fixed.
        Thread.sleep(2)
        userData.addToWatchItLater("urn:srf:video:1002")
        assertEquals(listOf("urn:srf:video:1002", "urn:srf:video:1001"), userData.watchLaterItemId.awaitValue())

        val bookmark = userData.getWatchItLaterSynchronous("urn:srf:video:1001")!!
        assertTrue(userData.removeFromWatchItLater("urn:srf:video:1001"))
        // Only the first removal succeeds; the second finds nothing and returns false.
        assertFalse(userData.removeFromWatchItLater("urn:srf:video:1001"))
        assertNull(userData.getWatchItLaterSynchronous("urn:srf:video:1001"))

        userData.restoreWatchLater(bookmark)
        // The restored bookmark returns after 1002, its original place. The predicate waits until
        // both items are listed.
        assertEquals(listOf("urn:srf:video:1002", "urn:srf:video:1001"), userData.watchLaterItemId.awaitValue { it.size == 2 })
    }
}
