/*
 * Decodes one media composition JSON with both kotlinx serialization and Gson. The same checks
 * then run on each result: lookup of the main chapter, chapter and segment search, fallback
 * between download qualities, the 360 resource, and date parsing. It also re-encodes with kotlinx
 * and decodes again, expecting an object equal to the first decode.
 */
package ch.srg.dataProvider.integrationlayer.data.remote

import ch.srg.srgplayer.common.utils.Serialization
import com.google.gson.GsonBuilder
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MediaCompositionJsonTest {

    /**
     * Emits fields without the surrounding braces, so callers can append extra fields such as
     * podcast URLs or mark-in and mark-out.
     */
    private fun item(urn: String, extra: String = "") =
        """"id":"${urn.substringAfterLast(':')}","urn":"$urn","vendor":"SRF","type":"EPISODE","mediaType":"VIDEO",
           "title":"T","imageUrl":{"url":"http://img/$urn"},"date":"2024-05-01T20:30:00+02:00"$extra"""

    private val json = """{"chapterUrn":"urn:srf:video:c2","chapterList":[
        {${item("urn:srf:video:c1", ""","podcastSdUrl":"http://sd/c1"""")},"resources":[]},
        {${item("urn:srf:video:c2", ""","podcastSdUrl":"http://sd/c2","podcastHdUrl":"http://hd/c2"""")},
         "resources":[{"url":"http://stream/c2","streamingMethod":"HLS","quality":"HD","presentation":"VIDEO_360"}],
         "segmentList":[{${item("urn:srf:video:s1", ""","markIn":0,"markOut":1000""")}},
                        {${item("urn:srf:video:s2", ""","markIn":1000,"markOut":5000""")}}]}]}"""

    private fun check(composition: MediaComposition) {
        assertEquals("urn:srf:video:c2", composition.mainChapter.urn)
        // A segment's urn finds the chapter holding it.
        assertEquals("urn:srf:video:c2", composition.findChapter("urn:srf:video:s2")?.urn)
        assertNull(composition.findChapter("urn:srf:video:other"))
        assertEquals(1000L, composition.mainChapter.findSegment("urn:srf:video:s2")?.getMarkIn())
        // The wanted quality if there is one, else the other.
        val c1 = composition.findChapter("urn:srf:video:c1")!!
        // c1 has only an SD podcast URL, so asking for HD falls back to it.
        assertEquals("http://sd/c1", c1.getDownloadUri(Quality.HD))
        assertEquals("http://sd/c2", composition.mainChapter.getDownloadUri(Quality.SD))
        assertEquals(Presentation.VIDEO_360, composition.mainChapter.find360Resource()?.presentation)
        // 20:30 at +02:00 on 2024-05-01 is 1714588200000 ms.
        assertEquals(Date(1714588200000L), c1.date)
    }

    @Test
    fun decodesWithKotlinxAndGson() {
        val decoded = Serialization.ilJson.decodeFromString<MediaComposition>(json)
        check(decoded)
        // A round trip through encodeToString must give back an object equal to the first decode.
        assertEquals(decoded, Serialization.ilJson.decodeFromString<MediaComposition>(Serialization.ilJson.encodeToString(decoded)))
        // Gson is given DateSerializer.PATTERN so that it parses the date field in the same
        // format.
        check(GsonBuilder().setDateFormat(DateSerializer.PATTERN).create().fromJson(json, MediaComposition::class.java))
    }
}
