/*
 * Checks that the status repository returns the business unit's own message, or NoMessage, from a
 * local server. BuConfig is pointed at that server through a system property.
 */
package ch.srg.srgplayer.common.dataprovider.statusMessage

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.common.model.Status
import ch.srg.srgplayer.common.utils.config.BuConfig
import ch.srg.srgplayer.common.utils.dagger.module.StatusServiceModule
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class StatusRepositoryTest {

    /**
     * The property is set while the field initializes, before status() builds any BuConfig.
     * tearDown stops the server and clears the property so it does not leak into other tests.
     */
    private val server = StandInServer().start().also { System.setProperty(BuConfig.STATUS_HOST_PROPERTY, it.baseUrl) }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(BuConfig.STATUS_HOST_PROPERTY)
    }

    @Test
    fun statusMessageIsTheBusinessUnitsOneOrNone() = runBlocking {
        assertEquals(Status.Message("rts-maintenance", "Some videos may not play tonight between 23:00 and 01:00 because of maintenance."), status(Vendor.RTS))
        assertEquals(Status.NoMessage, status(Vendor.RSI))
    }

    /**
     * Builds a new config, service, client and repository for each vendor, so the two calls share
     * nothing but the server.
     */
    private suspend fun status(vendor: Vendor): Status {
        val buConfig = BuConfig(vendor, RuntimeEnvironment.getApplication())
        return StatusRepositoryImpl(buConfig, StatusServiceModule.providerStatusMessageService(buConfig, OkHttpClient())).getStatus()
    }
}
