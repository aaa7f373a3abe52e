package ch.srg.srgplayer.common

import android.os.Looper
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.room.Room
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.dependencies.IlDependencies
import ch.srg.dataProvider.integrationlayer.request.IlHost
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository
import ch.srg.srgplayer.common.dataprovider.IlDataProvider
import ch.srg.srgplayer.common.dataprovider.PlayDataProvider
import ch.srg.srgplayer.common.dataprovider.SubscriptionRepository
import ch.srg.srgplayer.common.dataprovider.middleware.MiddlewareDataSource
import ch.srg.srgplayer.common.dataprovider.middleware.MiddlewareService
import ch.srg.srgplayer.common.dataprovider.pac.ModuleStylePacDataProvider
import ch.srg.srgplayer.common.dataprovider.pac.PlayPacRepository
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import ch.srg.srgplayer.common.db.PlayDataBase
import ch.srg.srgplayer.common.utils.config.BuConfig
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.dagger.module.DatabaseModule
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.StandInServer

/**
 * The core's repositories wired as the app's graph wires them, on the stand-in server and an in-memory database.
 */
class TestGraph {
    /**
     * Started first, because il and the middleware service read its baseUrl.
     */
    val server = StandInServer().start()
    val context = RuntimeEnvironment.getApplication()
    /**
     * Main-thread queries are allowed, so Room does not throw when DAOs are called from the test's
     * thread.
     */
    val db: PlayDataBase = DatabaseModule().build(Room.inMemoryDatabaseBuilder(context, PlayDataBase::class.java).allowMainThreadQueries(), context)
    val il = IlDependencies(context, IlHost(server.baseUrl))
    val vendor = Vendor.SRF
    val config = PlaySRGConfig(FirebaseRemoteConfig.getInstance(), BuConfig(vendor, context), il.ilHost)
    val preferences = PlayPreferences(context, config)
    val userData = UserDataRepository(
        SubscriptionRepository(config, ObservableBoolean(true)), db.playListDAO(), db.favoriteDAO(), db.userHistoryDAO(), db.userNotificationDAO()
    )
    val ilDataProvider = IlDataProvider(il.ilService)
    /**
     * Uses the same server as the integration-layer services and decodes with Gson.
     * PlayDataProvider gets it both directly and through MiddlewareDataSource.
     */
    private val middleware = Retrofit.Builder().baseUrl(server.baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
        .create(MiddlewareService::class.java)
    val playDataProvider = PlayDataProvider(il.ilService, il.ilStatisticService, userData, middleware, MiddlewareDataSource(middleware), preferences)
    val pacRepository = PlayPacRepository(
        context, playDataProvider,
        ModuleStylePacDataProvider(context, config, ChannelDataRepository(context, ilDataProvider, config, vendor)),
        ilDataProvider, il.ilService
    )

    fun close() {
        db.close()
        server.stop()
    }
}

/**
 * Runs the main looper (and waits for background work) until the observed value satisfies [done].
 */
fun <T> LiveData<T>.awaitValue(done: (T) -> Boolean = { true }): T {
    // received is kept apart from value, so an emitted null still counts as received.
    var value: T? = null
    var received = false
    val observer = Observer<T> { value = it; received = true }
    observeForever(observer)
    try {
        // Up to 1000 rounds of idling the main looper and sleeping 10 ms, about ten seconds, so
        // results posted from background threads can arrive.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            // value is typed T?, so the cast is needed to hand it on as T, even when T itself is
            // nullable.
            @Suppress("UNCHECKED_CAST")
            if (received && done(value as T)) return value as T
            Thread.sleep(10)
        }
        throw AssertionError("No expected value, last: $value")
    } finally {
        // The observer is removed on return and on failure alike, so later calls start with a
        // fresh one.
        removeObserver(observer)
    }
}
