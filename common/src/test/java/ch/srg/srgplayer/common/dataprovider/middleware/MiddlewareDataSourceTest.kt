package ch.srg.srgplayer.common.dataprovider.middleware

import android.os.Looper
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.request.IlHost
import ch.srg.srgplayer.common.data.UpdateResult
import ch.srg.srgplayer.common.data.WhatIsNewResult
import ch.srg.srgplayer.common.utils.config.BuConfig
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.dagger.module.MiddlewareModule
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class MiddlewareDataSourceTest {

    private val server = StandInServer().start()
    /**
     * The property is set inside run, before the config and service are built. It is cleared in
     * tearDown, after the server is stopped.
     */
    private val dataSource = run {
        System.setProperty(PlaySRGConfig.MIDDLEWARE_HOST_PROPERTY, server.baseUrl)
        val app = RuntimeEnvironment.getApplication()
        val config = PlaySRGConfig(FirebaseRemoteConfig.getInstance(), BuConfig(Vendor.RTS, app), IlHost(server.baseUrl))
        val module = MiddlewareModule()
        MiddlewareDataSource(module.provideMiddlewareService(config, module.providerOkHttpClientMiddleware(app)))
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(PlaySRGConfig.MIDDLEWARE_HOST_PROPERTY)
    }

    @Test
    fun updateIsMandatoryBelowTheMinimumRecommendedBelowTheLatestElseNone() {
        // Following the method name, 3.9.12 gets a mandatory update and 3.10.6 an optional one
        // with its text. 3.14.3 gets null, which only onFailure produces.
        assertEquals(UpdateResult.Type.Mandatory, checkUpdate("3.9.12")?.type)
        val recommended = checkUpdate("3.10.6")
        assertEquals(UpdateResult.Type.Optional, recommended?.type)
        assertEquals("This version brings the TV guide to every channel and a faster search.", recommended?.text)
        assertNull(checkUpdate("3.14.3"))
    }

    @Test
    fun whatIsNewGivesTheTextOfTheVersion() {
        assertEquals("Browse the TV guide by day and jump straight to a live programme.", whatIsNew("3.14.3")?.text)
        // A version with no entry also ends in onFailure.
        assertNull(whatIsNew("3.11.0"))
    }

    private fun checkUpdate(version: String): UpdateResult? = await { done ->
        dataSource.checkUpdate(PACKAGE, version, object : MiddlewareDataSource.CheckCallback {
            override fun onSuccess(updateResult: UpdateResult) = done(updateResult)
            override fun onFailure() = done(null)
        })
    }

    private fun whatIsNew(version: String): WhatIsNewResult? = await { done ->
        dataSource.getWhatIsNew(PACKAGE, version, object : MiddlewareDataSource.WhatIsNewCallback {
            override fun onSuccess(whatIsNewResult: WhatIsNewResult) = done(whatIsNewResult)
            override fun onFailure() = done(null)
        })
    }

    /** Waits for the callback, whichever thread it comes on. */
    private fun <T> await(request: ((T?) -> Unit) -> Unit): T? {
        // Wrapping in Result tells a delivered null apart from no callback yet. The lock on the
        // test instance makes a write from another thread visible to this loop.
        var result: Result<T?>? = null
        request { synchronized(this) { result = Result.success(it) } }
        // Gives up after ten seconds; with no result, the !! below then fails the test.
        val end = System.currentTimeMillis() + 10_000
        while (synchronized(this) { result } == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result!!.getOrThrow()
    }

    private companion object {
        const val PACKAGE = "ch.srg.srgplayer"
    }
}
