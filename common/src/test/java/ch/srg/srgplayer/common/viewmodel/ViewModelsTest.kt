/*
 * Each test instance builds a fresh TestGraph, publishes its server's base URL as the status host
 * property named by BuConfig, and gives PacTestApplication a component that serves the graph's
 * config, vendor, preferences and PAC repository. The view models are then built directly from the
 * graph's parts. Their LiveData is read with awaitValue, often with a predicate that waits past
 * loading or empty values, and compared against the server's fixed content: page sections, a
 * topic, A to Z show groups, most searched shows, favorite and watch-later toggles, the service
 * status, the grid guide layout and a show's detail state. close clears the property and closes
 * the graph after every test.
 */
package ch.srg.srgplayer.common.viewmodel

import android.app.Application
import android.os.Looper
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import ch.srg.srgplayer.common.dataprovider.paging.PagingDataSourceProvider
import ch.srg.dataProvider.integrationlayer.request.SearchProvider
import com.google.gson.Gson
import ch.srg.srgplayer.common.TestGraph
import ch.srg.srgplayer.common.awaitValue
import ch.srg.srgplayer.common.data.pac.PacPage
import ch.srg.srgplayer.common.data.pac.PacTestApplication
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository
import ch.srg.srgplayer.common.dataprovider.SubscriptionRepository
import ch.srg.srgplayer.common.dataprovider.TopicRepository
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.dataprovider.programGuide.DataBaseChannelDataSource
import ch.srg.srgplayer.common.dataprovider.programGuide.PlayProgramGuideRepositoryImpl
import ch.srg.srgplayer.common.dataprovider.programGuide.RemoteProgramDataSource
import ch.srg.srgplayer.common.dataprovider.statusMessage.StatusRepositoryImpl
import ch.srg.srgplayer.common.dataprovider.userdata.DownloadRepository
import ch.srg.srgplayer.common.model.Status
import ch.srg.srgplayer.common.offline.synchronization.OfflinePeriodicUpdater
import ch.srg.srgplayer.common.synchronization.SubscriptionToFavoriteSynchronization
import ch.srg.srgplayer.common.synchronization.UserDataPeriodicSynchronizer
import ch.srg.srgplayer.common.utils.UserNotificationUtils
import ch.srg.srgplayer.common.utils.config.BuConfig
import ch.srg.srgplayer.common.utils.dagger.module.StatusServiceModule
import ch.srg.srgplayer.common.view.search.MostSearchedShowViewModel
import ch.srg.srgplayer.common.view.tvguide.grid.GridTvGuideViewModel
import ch.srg.srgplayer.common.viewData.ProgramGap
import ch.srg.srgplayer.common.viewData.ProgramGridItem
import dagger.hilt.internal.GeneratedComponent
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar

/** The core's view models built as the app's Hilt graph builds them, on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PacTestApplication::class)
class ViewModelsTest {
    /**
     * The property is set while the field is initialised, before any test body runs, so BuConfig
     * instances built later in the test can see it.
     */
    private val graph = TestGraph().also { System.setProperty(BuConfig.STATUS_HOST_PROPERTY, it.server.baseUrl) }
    private val app = graph.context as Application
    /**
     * One channel repository is shared by the A to Z and main view models.
     */
    private val channels = ChannelDataRepository(app, graph.ilDataProvider, graph.config, graph.vendor)

    init {
        (app as PacTestApplication).component = object : PacPage.PacPageComponent, GeneratedComponent {
            override val playSRGConfig = graph.config
            override val vendor = graph.vendor
            override val playPreferences = graph.preferences
            override val playPacRepository = graph.pacRepository
        }
    }

    @After
    fun close() {
        // The property is cleared before the graph is closed, so no later test sees this server's
        // address.
        System.clearProperty(BuConfig.STATUS_HOST_PROPERTY)
        graph.close()
    }

    @Test
    fun pageViewModelsShowTheirPages() {
        val home = VideoHomeViewModel(app, graph.preferences)
        // The predicate waits past the initial empty list; the home page must then include a
        // section with id home-latest.
        assertTrue(home.sections.awaitValue { it.isNotEmpty() }.any { it.section.id == "home-latest" })
        // The state is read once it leaves Loading, so it must have ended as Success rather than
        // an error.
        assertEquals(PlayState.Success, home.state.awaitValue { it != PlayState.Loading })
        // No state message is expected once the page loaded.
        assertNull(home.stateMessage.awaitValue())

        // The URN reaches the view model under topicUrn, the same key OpenTopic puts in its
        // navigation arguments.
        val topic = TopicViewModel(app, SavedStateHandle(mapOf("topicUrn" to "urn:srf:topic:tv:sport")), graph.vendor,
            TopicRepository(graph.vendor, graph.ilDataProvider, graph.db.topicDAO()))
        assertEquals("Sport", topic.title.awaitValue { it != null })
        // Every section of the sport topic has an id ending in ~sport.
        assertTrue(topic.sections.awaitValue { it.isNotEmpty() }.all { it.section.id.endsWith("~sport") })
    }

    @Test
    fun showListsAreGroupedByLetterAndMostSearched() {
        val az = ShowAtoZViewModel(app, SavedStateHandle(), graph.vendor, graph.ilDataProvider, channels)
        // Waits until at least one letter group holds a show, skipping any first emission with
        // only empty groups.
        val rows = az.showsGroupedAlphabetically.awaitValue { it.any { row -> row.showList.isNotEmpty() } }
        // Headers come back in alphabetical order, and the fixture's shows fall under exactly
        // these four letters.
        assertEquals(listOf("C", "E", "M", "S"), rows.map { it.header })
        assertEquals(listOf("Match Day"), rows.first { it.header == "M" }.showList.map { it.title })
        assertEquals(PlayState.Success, az.state.awaitValue())

        val mostSearched = MostSearchedShowViewModel(app, graph.vendor, graph.ilDataProvider, graph.config)
        // Waits for a non-null, non-empty list; every most-searched show must be a TV show.
        val shows = mostSearched.mostSearchedShowList.awaitValue { !it.isNullOrEmpty() }!!
        assertTrue(shows.all { it.transmission.name == "TV" })
    }

    @Test
    fun mainViewModelTogglesFavoritesAndWatchLaterAndShowsTheServiceStatus() {
        val subscriptions = SubscriptionRepository(graph.config, ObservableBoolean(true))
        val buConfig = BuConfig(graph.vendor, app)
        // MainViewModel gets real synchronizers, repositories and a status repository whose
        // service uses a plain OkHttpClient against the status host set above.
        val main = MainViewModel(
            app, graph.config, channels,
            UserDataPeriodicSynchronizer(graph.db.userDAO(), OfflinePeriodicUpdater(graph.config, SubscriptionToFavoriteSynchronization(subscriptions, graph.db.favoriteDAO(), app))),
            graph.userData, DownloadRepository(graph.db.mediaDownloadDAO(), app), UserNotificationUtils(app, graph.userData), graph.vendor,
            ObservableBoolean(true), StatusRepositoryImpl(buConfig, StatusServiceModule.providerStatusMessageService(buConfig, OkHttpClient()))
        )
        // The show and the media come straight from the data provider, as the screens would hand
        // them to the view model.
        val show = runBlocking { graph.ilDataProvider.getTvAlphabeticalShows(graph.vendor) }.list.first { it.title == "Evening News" }
        val media = runBlocking { graph.ilDataProvider.getMediaByUrn("urn:srf:video:1001") }

        // toggleFavorite returns the new state: true when it adds, false when it removes, and the
        // user data follows each call.
        assertTrue(main.toggleFavorite(show))
        assertTrue(graph.userData.isFavorite(show))
        // The confirmation message is built from the show's title.
        assertEquals("Evening News added to favorites", main.liveDataMessageResult.awaitValue())
        assertFalse(main.toggleFavorite(show))
        assertFalse(graph.userData.isFavorite(show))

        assertTrue(main.toggleWatchItLater(media))
        // After adding, the watch-later entry is found synchronously by the media's URN.
        assertTrue(graph.userData.getWatchItLaterSynchronous(media.urn) != null)
        assertFalse(main.toggleWatchItLater(media))

        // Idles the main looper up to 500 rounds, sleeping 10 ms after each round in which no
        // Status.Message has arrived yet.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (main.serviceStatusMessage.value is Status.Message) return@repeat
            Thread.sleep(10)
        }
        // The served message has id srf-radio; dismissing it sets the status to NoMessage at once,
        // without waiting.
        assertEquals("srf-radio", (main.serviceStatusMessage.value as Status.Message).id)
        main.dismissServiceStatusMessage()
        assertEquals(Status.NoMessage, main.serviceStatusMessage.value)
    }

    @Test
    fun gridGuideLaysOutTheDaysProgrammesOfEachChannel() {
        // One day ahead with the hour set to 12; minutes and seconds keep the current values, and
        // the time in milliseconds goes into SavedStateHandle under DATE.
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 12) }
        val repository = PlayProgramGuideRepositoryImpl(graph.config, DataBaseChannelDataSource(graph.db.channelDAO()), RemoteProgramDataSource(graph.vendor, graph.il.ilService))
        val grid = GridTvGuideViewModel(SavedStateHandle(mapOf("DATE" to tomorrow.timeInMillis)), repository)

        val data = grid.gridTvGuideData.awaitValue { it != null }!!
        assertEquals(listOf("Channel One", "Channel Two", "Partner TV"), data.channels.map { it.title })
        val row = data.getProgramForChannel(data.channels[0])
        // A channel's row mixes programmes and gaps: seven ProgramGridItem entries, with a
        // ProgramGap first.
        assertEquals(7, row.count { it is ProgramGridItem })
        assertTrue(row.first() is ProgramGap)
        // The row spans the whole time line, from its first mark's start to its last mark's end.
        assertEquals(data.timeLine.first().startTime, row.first().startTime)
        assertEquals(data.timeLine.last().endTime, row.last().endTime)
        // Each item ends exactly where the next begins, so the row has no holes or overlaps.
        row.zipWithNext().forEach { (a, b) -> assertEquals(a.endTime, b.startTime) }
        // Compared with false as a value, so a null isEmpty fails as well.
        assertEquals(false, grid.isEmpty.awaitValue())
    }

    @Test
    fun showDetailFollowsTheShowsFavoriteAndNotificationState() {
        // The show URN reaches the view model under urn, the same key OpenShow puts in its
        // navigation arguments.
        val detail = ShowDetailViewModel(app, SavedStateHandle(mapOf("urn" to "urn:srf:show:tv:evening-news")),
            PagingDataSourceProvider(graph.il.ilService, SearchProvider(graph.il.ilService)), graph.ilDataProvider, graph.userData, Gson(),
            ObservableBoolean(true), ObservableBoolean(true), graph.config)
        val show = detail.liveDataShow.awaitValue { it != null }!!
        assertEquals("Evening News", show.title)
        // The show has no my-list entry before notifications are turned on.
        assertNull(detail.liveDataMyListEntity.awaitValue())
        // The notification state is a flow, turned into LiveData so awaitValue can read it.
        val notification = detail.notificationUiState.asLiveData()
        assertEquals(ShowDetailViewModel.NotificationStateUi.Subscription(false), notification.awaitValue())

        // Turning on AoD notifications creates the show's my-list entry and turns the state to
        // Subscription(true); both are waited for below.
        graph.userData.enableAoDNotification(show)
        assertEquals(show.urn, detail.liveDataMyListEntity.awaitValue { it != null }!!.showUrn)
        assertEquals(ShowDetailViewModel.NotificationStateUi.Subscription(true), notification.awaitValue { it == ShowDetailViewModel.NotificationStateUi.Subscription(true) })
    }
}
