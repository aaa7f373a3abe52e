/*
 * Supplies the Application the view tests run under: a BasePlayApplication that also acts as a
 * Hilt component manager, so code asking it for its generated component gets entryPoint. That
 * entry point serves repositories, player and service all built from one lazily created TestGraph.
 * onCreate only touches graph, so the graph, and with it playPreferences, exists before any view
 * reads it, while the repositories are built on first use. idleUntil is the polling helper the
 * view tests use to wait for asynchronous results.
 */
package ch.srg.srgplayer.common.view

import android.os.Looper
import androidx.databinding.ObservableBoolean
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies
import ch.srg.srgplayer.common.BasePlayApplication
import ch.srg.srgplayer.common.TestGraph
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository
import ch.srg.srgplayer.common.dataprovider.userdata.DownloadRepository
import ch.srg.srgplayer.common.dataprovider.userdata.MediaUserInformationRepository
import ch.srg.srgplayer.common.model.Player
import ch.srg.srgplayer.common.utils.dagger.AppEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import org.robolectric.Shadows.shadowOf

/**
 * The app the view tests run in: the core's objects built on [TestGraph], reached by the views through [AppEntryPoint]
 * as in the apps.
 */
class ViewsTestApplication : BasePlayApplication(), GeneratedComponentManager<Any> {
    /**
     * Building the graph also copies its preferences into the application's playPreferences, so
     * both read one preferences object.
     */
    val graph: TestGraph by lazy { TestGraph().also { playPreferences = it.preferences } }
    private val testPlayer: Player by lazy { Player(SRGLetterboxDependencies(this, graph.il.ilHost), graph.playDataProvider, graph.preferences) }
    val mediaUserInformation: MediaUserInformationRepository by lazy { MediaUserInformationRepository(this, graph.db.userHistoryDAO(), graph.db.userDAO(), testPlayer) }
    private val downloads: DownloadRepository by lazy { DownloadRepository(graph.db.mediaDownloadDAO(), this) }
    private val channels: ChannelDataRepository by lazy { ChannelDataRepository(this, graph.ilDataProvider, graph.config, graph.vendor) }

    private val entryPoint = object : AppEntryPoint, GeneratedComponent {
        override fun getRadioChannelRepository() = channels
        override fun getMediaUserInformationRepository() = mediaUserInformation
        override fun getUserDataRepository() = graph.userData
        override fun getDownloadRepository() = downloads
        // Any view that asks for the tracker fails its test with this exception.
        override fun getTracker() = throw UnsupportedOperationException("no analytics in view tests")
        override fun getIlService() = graph.il.ilService
        override fun getPlayer() = testPlayer
        // Each call returns a new ObservableBoolean set to true, so notifications always read as
        // enabled.
        override fun getNotificationEnabled() = ObservableBoolean(true)
    }

    /** No remote configuration fetch in tests. */
    override fun onCreate() {
        // Reading graph forces it to be built now; the superclass's onCreate is not run.
        graph
    }

    override fun generatedComponent(): Any = entryPoint
}

/** Runs the main looper until [done] holds (network answers arrive on other threads). */
fun idleUntil(done: () -> Boolean) {
    // At most 500 rounds with a 10 ms sleep after each failed check, so roughly 5 seconds of
    // sleeping plus idling time before the AssertionError.
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
    throw AssertionError("Condition not met")
}
