/*
 * Shows the program guide home layout and, on every resume, reports a page view with a title, a
 * type and two level strings taken from resources.
 */
package ch.srg.srgplayer.tv.ui.tvguide

import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.tv.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TvGuideHomeFragment : Hilt_TvGuideHomeFragment(R.layout.fragment_tv_guide_home) {

    @Inject
    lateinit var tracker: Tracker

    override fun onResume() {
        super.onResume()
        // Sent from onResume, so coming back to this screen counts as a new view.
        tracker.sendViewEvent(PageViewData(getString(R.string.title_program_guide),
        getString(R.string.type_overview),
        getString(R.string.level_root), getString(R.string.level_video)))
    }
}
