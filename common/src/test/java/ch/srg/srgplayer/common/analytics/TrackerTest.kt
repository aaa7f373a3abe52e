/*
 * Checks that Tracker sends page views to SRGAnalytics only while the TagCommander service has
 * analytics consent. It reads SRGAnalytics' record list to see what was sent.
 */
package ch.srg.srgplayer.common.analytics

import ch.srg.analytics.AnalyticsConfig
import ch.srg.analytics.SRGAnalytics
import ch.srg.analytics.UserIdProvider
import ch.srg.srgplayer.common.analytics.userconsent.ConsentManager
import com.usercentrics.sdk.UsercentricsServiceConsent
import org.junit.Assert.assertEquals
import org.junit.Test

class TrackerTest {

    private val tracker = Tracker(AnalyticsConfig("rts", "rts-play-android"), object : UserIdProvider {
        override fun getUserId() = "42"
    })

    @Test
    fun pageViewIsSentOnlyWithConsentToAnalytics() {
        consent(true)
        // Cleared after consent is granted, so the records hold only what comes next.
        SRGAnalytics.clear()
        tracker.sendViewEvent(PageViewData("Home", "landingpage", "root", "video"))
        val pageView = SRGAnalytics.records.single()
        assertEquals(SRGAnalytics.Kind.PAGE_VIEW, pageView.kind)
        assertEquals(mapOf("type" to "landingpage", "level1" to "root", "level2" to "video"), pageView.labels)
        assertEquals("42", pageView.userId)

        consent(false)
        tracker.sendViewEvent(PageViewData("Home", "landingpage", "root"))
        // The second page view is not recorded; only the CONSENT record from withdrawing consent
        // follows the first one.
        assertEquals(listOf(SRGAnalytics.Kind.PAGE_VIEW, SRGAnalytics.Kind.CONSENT), SRGAnalytics.records.map { it.kind })
    }

    private fun consent(analytics: Boolean) = tracker.applyConsent(
        listOf(UsercentricsServiceConsent(ConsentManager.UCService.TagCommander.id, analytics, "TagCommander", false))
    )
}
