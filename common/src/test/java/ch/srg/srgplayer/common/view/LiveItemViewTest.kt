/*
 * Checks that LiveItemView, given a live TV media, ends up showing in its channel title the title
 * of the programme now on air on that media's channel. The expected title is fetched first from
 * the same integration-layer service the test application's graph serves. The view's text is then
 * polled with idleUntil, because the view's own answer arrives asynchronously.
 */
package ch.srg.srgplayer.common.view

import android.widget.TextView
import ch.srg.srgplayer.common.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ViewsTestApplication::class)
class LiveItemViewTest {
    private val app = RuntimeEnvironment.getApplication() as ViewsTestApplication

    @After
    fun close() = app.graph.close()

    @Test
    fun showsTheProgrammeOnAirOfTheLivestreamsChannel() {
        val ilService = app.graph.il.ilService
        val media = runBlocking { ilService.getMediaByUrn("urn:srf:video:live-tv1") }
        val channel = media.channel!!
        val onAir = runBlocking { ilService.getNowAndNext(media.vendor, channel.transmission, channel.id) }.now!!.title
        val view = LiveItemView(app)

        view.setMediaToLiveItemView(media)

        val title = view.findViewById<TextView>(R.id.item_live_channel_title)
        idleUntil { title.text.toString() == onAir }
        // Handing the view null at the end only has to return without error.
        view.setLiveMedia(null)
    }
}
