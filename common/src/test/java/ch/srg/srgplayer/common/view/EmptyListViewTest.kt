/*
 * Checks that EmptyListView shows itself with the title and description taken from an error
 * PlayState, here the no-internet error, and hides itself as View.GONE once its message comes from
 * a success state.
 */
package ch.srg.srgplayer.common.view

import android.view.View
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EmptyListViewTest {
    @Test
    fun showsTheMessageOfAnErrorStateAndHidesOnSuccess() {
        val view = EmptyListView(RuntimeEnvironment.getApplication())

        view.message = EmptyListView.Message.fromState(PlayState.NoInternetError)
        assertEquals(View.VISIBLE, view.visibility)
        assertEquals("No internet connection", view.title.toString())
        assertEquals("Pull to refresh", view.description.toString())

        view.message = EmptyListView.Message.fromState(PlayState.Success)
        assertEquals(View.GONE, view.visibility)
    }
}
