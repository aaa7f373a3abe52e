/*
 * Checks that a PlaySRGConfig on the Firebase Remote Config instance serves its defaults until an
 * update activates a remote template, then serves the template's values. The template is a
 * temporary JSON file whose path goes through the system property
 * FirebaseRemoteConfig.TEMPLATE_PROPERTY. tearDown clears that property after each test so it does
 * not carry into other tests. A registered ConfigurationListener must be told of the activation,
 * and the test lets that happen by idling the main looper.
 */
package ch.srg.srgplayer.common.utils.config

import android.os.Looper
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.request.IlHost
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PlaySRGConfigTest {

    @After
    fun tearDown() = System.clearProperty(FirebaseRemoteConfig.TEMPLATE_PROPERTY).let { }

    @Test
    fun remoteValueReplacesTheDefaultOnceFetched() {
        val config = PlaySRGConfig(FirebaseRemoteConfig.getInstance(), BuConfig(Vendor.SRF, RuntimeEnvironment.getApplication()), IlHost.PROD)
        assertEquals("", config.supportEmailAddress)
        assertNull(config.homeLiveSections)

        // homeLiveSections is a single comma-separated string with a space after the comma; the
        // assertion below expects two trimmed names from it.
        val remote = File.createTempFile("remote", ".json").apply { writeText("""{"supportEmailAddress": "help@example.com", "homeLiveSections": "TV_LIVE, RADIO_LIVE"}""") }
        // The property is set after the config was built and before the update, so only the update
        // sees the template.
        System.setProperty(FirebaseRemoteConfig.TEMPLATE_PROPERTY, remote.path)
        var activated = false
        config.registerConfigurationListener(object : PlaySRGConfig.ConfigurationListener {
            override fun onConfigurationActivated() {
                activated = true
            }
        })
        config.updateConfigAndExecute()
        // Idling the main looper runs the work queued there by the update; the listener flag and
        // the new values below rely on it having run.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activated)
        assertEquals("help@example.com", config.supportEmailAddress)
        assertArrayEquals(arrayOf("TV_LIVE", "RADIO_LIVE"), config.homeLiveSections)
        // A key missing from the template keeps its default; for the SRF vendor that default
        // language is de.
        assertEquals("de", config.userConsentDefaultLanguage)
    }
}
