/*
 * Drives the integration layer client against a local mock HTTP server. It checks three things:
 * the JSON decoded from canned replies, the request paths and query parameters the client sends,
 * and pure helpers for urns and image URLs. Replies are queued before each call and consumed in
 * order. takeRequest() then reads the recorded requests in the same order.
 */
package ch.srg.dataProvider.integrationlayer

import android.os.Looper
import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.SearchParams
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.dependencies.IlDependencies
import ch.srg.dataProvider.integrationlayer.legacy.requests.IlResponse
import ch.srg.dataProvider.integrationlayer.request.IlHost
import ch.srg.dataProvider.integrationlayer.request.image.ImageSize
import ch.srg.dataProvider.integrationlayer.request.image.decorated
import ch.srg.dataProvider.integrationlayer.request.parameters.Bu
import ch.srg.dataProvider.integrationlayer.request.parameters.IlPaging
import ch.srg.dataProvider.integrationlayer.request.parameters.IlUrns
import ch.srg.dataProvider.integrationlayer.utils.IlUrn
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric provides the Application that IlDependencies needs and the main Looper that the
 * LiveData test idles.
 */
@RunWith(RobolectricTestRunner::class)
class IlClientTest {

    private val server = MockWebServer()
    /**
     * Built lazily, pointing at the mock server under "/il", so that every service path in the
     * assertions starts with "/il".
     */
    private val il by lazy { IlDependencies(RuntimeEnvironment.getApplication(), IlHost(server.url("/il").toString())) }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Builds a minimal media JSON object whose id is taken from the urn. Its date carries a +02:00
     * offset to exercise time zone parsing.
     */
    private fun media(urn: String) =
        """{"id":"${IlUrn.getId(urn)}","urn":"$urn","vendor":"SRF","type":"EPISODE","mediaType":"VIDEO","title":"T $urn",
           "imageUrl":{"url":"http://img/$urn"},"date":"2024-05-01T20:30:00+02:00","duration":60000}"""

    private fun reply(json: String) = server.enqueue(MockResponse().setBody(json).setHeader("Content-Type", "application/json"))

    @Test
    fun mediaListFollowsNextPage() = runBlocking {
        // The next link is an absolute URL on the mock server, so following it sends the second
        // request there too.
        val next = server.url("/il/2.0/mediaList/byUrns?urns=urn:srf:video:1,urn:srf:video:2&page=2").toString()
        reply("""{"data":[${media("urn:srf:video:1")}],"next":"$next"}""")
        reply("""{"data":[${media("urn:srf:video:2")}]}""")

        val first = il.ilService.getMediaListFromUrns(IlUrns(listOf("urn:srf:video:1", "urn:srf:video:2")))
        val second = il.ilService.getMediaListNextUrl(first.next!!)

        assertEquals(listOf("urn:srf:video:1"), first.list.map { it.urn })
        // 2024-05-01T20:30+02:00 is 18:30 UTC, which is 1714588200000 ms since the epoch.
        assertEquals(1714588200000L, first.list[0].date.time)
        assertEquals(listOf("urn:srf:video:2"), second.list.map { it.urn })
        assertEquals(null, second.next)
        val firstUrl = server.takeRequest().requestUrl!!
        assertEquals("/il/2.0/mediaList/byUrns", firstUrl.encodedPath)
        assertEquals("urn:srf:video:1,urn:srf:video:2", firstUrl.queryParameter("urns"))
        // The client adds vector=mobile to the request on its own, although the call never passes
        // it.
        assertEquals("mobile", firstUrl.queryParameter("vector"))
        // The second recorded request is the one that followed the next link, so it carries
        // page=2.
        assertEquals("2", server.takeRequest().requestUrl!!.queryParameter("page"))
    }

    @Test
    fun searchSendsFiltersAndPageSize() = runBlocking {
        reply("""{"data":[${media("urn:srf:video:3")}]}""")

        // The two show urns are sent joined by a comma, and topic urns are left unset, so no
        // topicUrns parameter appears.
        val params = SearchParams.MediaParams(mediaType = MediaType.VIDEO, showUrns = setOf("urn:srf:show:1", "urn:srf:show:2"))
        val result = il.searchProvider.searchMedias(Bu.SRF, "news", params, IlPaging.Size(50))

        assertEquals("T urn:srf:video:3", result.list.single().title)
        val url = server.takeRequest().requestUrl!!
        assertEquals("/il/2.0/SRF/searchResultMediaList", url.encodedPath)
        assertEquals("news", url.queryParameter("q"))
        assertEquals("50", url.queryParameter("pageSize"))
        assertEquals("VIDEO", url.queryParameter("mediaType"))
        assertEquals("urn:srf:show:1,urn:srf:show:2", url.queryParameter("showUrns"))
        assertEquals(null, url.queryParameter("topicUrns"))
    }

    @Test
    fun programListArrivesAsLiveData() {
        reply(
            """{"data":[{"title":"Morning","startTime":"2024-05-01T06:00:00Z","endTime":"2024-05-01T09:00:00Z",
               "show":{"id":"1","urn":"urn:srf:show:1","vendor":"SRF","transmission":"RADIO","title":"S","imageUrl":{"url":"http://img/s"}},
               "imageUrl":{"url":"http://img/p"}}]}"""
        )

        // Returns LiveData whose status stays LOADING until the reply is handled. Only the channel
        // and segment urn are passed here.
        val liveData = il.legacyIlDataProviderRemote.programListLiveData(Vendor.SRF, Transmission.RADIO, "c1", segmentUrn = "urn:srf:audio:9")
        val deadline = System.currentTimeMillis() + 5000
        // Polls for up to 5 seconds, idling the paused main Looper so that queued tasks can run
        // and update the LiveData. Without the idle call, the value could stay LOADING.
        while (liveData.value?.status == IlResponse.Status.LOADING && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(IlResponse.Status.SUCCESS, liveData.value!!.status)
        assertEquals("Morning", liveData.value!!.body!!.list.single().title)
        val url = server.takeRequest().requestUrl!!
        assertEquals("/il/2.0/SRF/programList/RADIO/byChannel/c1", url.encodedPath)
        // The client sends pageSize 50 although the call never gives a size.
        assertEquals("50", url.queryParameter("pageSize"))
        assertEquals("urn:srf:audio:9", url.queryParameter("segmentUrn"))
    }

    @Test
    fun urnAndImageRules() {
        // The business unit is the urn's second segment, and the id is its last segment.
        assertEquals("rts", IlUrn("urn:rts:scheduled_livestream:video:42").bu)
        assertEquals("42", IlUrn.getId("urn:rts:scheduled_livestream:video:42"))
        // Per this assertion, LARGE adds a scale-to-width-960 suffix to the image URL without
        // doubling the slash.
        assertEquals("http://img/a/scale/width/960", ImageUrl("http://img/a/").decorated(ImageSize.LARGE))
    }
}
