/*
 * Tests the program-guide repository against the test graph's server and database. A day's guide
 * combines channels kept by DataBaseChannelDataSource with programmes fetched through
 * RemoteProgramDataSource. When the server is stopped, the guide still lists the channels from the
 * last successful call, but with no programmes.
 */
package ch.srg.srgplayer.common.dataprovider.programGuide

import ch.srg.srgplayer.common.TestGraph
import ch.srg.srgplayer.common.model.ChannelBu
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class PlayProgramGuideRepositoryTest {
    private val graph = TestGraph()
    private val channels = DataBaseChannelDataSource(graph.db.channelDAO())
    private val repository = PlayProgramGuideRepositoryImpl(graph.config, channels, RemoteProgramDataSource(graph.vendor, graph.il.ilService))
    /**
     * Noon of the next day. The first programme's start date is compared with this date's day of
     * the year.
     */
    private val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 12) }

    @After
    fun close() = graph.close()

    @Test
    fun guideOfADayListsTheChannelsAndTheirProgrammesOfThatDay() = runBlocking {
        val guide = repository.getProgramGuide(tomorrow.time)

        assertEquals(listOf("Channel One", "Channel Two", "Partner TV"), guide.channels.map { it.title })
        // The third channel is EXTERNAL, which is why its programmes are checked for isExternalBu
        // below.
        assertEquals(listOf(ChannelBu.SRF, ChannelBu.SRF, ChannelBu.EXTERNAL), guide.channels.map { it.bu })
        val programs = guide.getProgramsForChannel(guide.channels[0].urn)!!
        assertEquals(7, programs.size)
        val day = Calendar.getInstance().apply { time = programs[0].startTime }
        assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), day.get(Calendar.DAY_OF_YEAR))
        assertTrue(programs.none { it.isPlayable() })
        assertTrue(guide.getProgramsForChannel(guide.channels[2].urn)!!.all { it.isExternalBu })
    }

    @Test
    fun withoutNetworkTheGuideKeepsTheLastListedChannels() = runBlocking {
        val listed = repository.getProgramGuide(tomorrow.time).channels
        // Stopping the server makes the next fetch fail, so the second call shows what the
        // repository keeps offline.
        graph.server.stop()

        val offline = repository.getProgramGuide(tomorrow.time)

        assertEquals(listed, offline.channels)
        assertTrue(offline.isProgramEmpty())
        // A separate channel repository on the same data source returns the same list, so the
        // first call stored the channels there.
        assertEquals(listed, PlayChannelRepositoryImpl(channels).getChannels())
    }
}
