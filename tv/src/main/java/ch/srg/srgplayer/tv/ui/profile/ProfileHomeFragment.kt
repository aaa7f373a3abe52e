/*
 * Profile menu screen on a TitleFragment. onCreateView stacks the view built by the base class
 * above six buttons. Four buttons navigate to favorites, watch later, latest episodes from
 * favorites and history, one shows the consent manager's privacy settings, and one opens support
 * information. Each time the fragment resumes it sends a page view to the tracker.
 */
package ch.srg.srgplayer.tv.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.navigation.fragment.findNavController
import ch.srg.dataProvider.integrationlayer.request.IlHost
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.analytics.userconsent.ConsentManager
import ch.srg.srgplayer.common.data.TransmissionType
import ch.srg.srgplayer.common.dataprovider.SubscriptionRepository
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import ch.srg.srgplayer.common.db.dao.UserDAO
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.tv.MainTvNavigationDirections
import ch.srg.srgplayer.tv.R
import ch.srg.srgplayer.tv.ui.TitleFragment
import ch.srg.srgplayer.tv.utils.TvNavigationHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The user's page: entries to the favorites, watch later, latest episodes and history overviews, privacy settings and
 * support information.
 */
@AndroidEntryPoint
class ProfileHomeFragment : Hilt_ProfileHomeFragment() {
    @Inject
    lateinit var playSRGConfig: PlaySRGConfig

    @Inject
    lateinit var ilHost: IlHost

    @Inject
    lateinit var userDAO: UserDAO

    @Inject
    lateinit var tvNavigationHelper: TvNavigationHelper

    @Inject
    lateinit var userDataRepository: UserDataRepository

    @Inject
    lateinit var subscriptionRepository: SubscriptionRepository

    @Inject
    lateinit var consentManager: ConsentManager

    @Inject
    lateinit var tracker: Tracker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base class's view is added first at full width, so it sits above the buttons, which
        // appear top to bottom in the order of the addEntry calls below.
        val root = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        root.addView(super.onCreateView(inflater, root, savedInstanceState), LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // The lambdas look up the navigation controller and context only when clicked, not while
        // the view is built.
        addEntry(root, R.string.MENU_FAVORITE) { tvNavigationHelper.openFavoritesOverview(findNavController(), TransmissionType.TV) }
        addEntry(root, R.string.WATCH_LATER_TITLE) { tvNavigationHelper.openWatchLaterOverview(findNavController(), TransmissionType.TV) }
        addEntry(root, R.string.LATEST_EPISODES_FROM_FAVORITES) { tvNavigationHelper.openLatestFromFavoritesOverview(findNavController(), TransmissionType.TV) }
        addEntry(root, R.string.HISTORY) { findNavController().navigate(MainTvNavigationDirections.actionOpenHistory()) }
        addEntry(root, R.string.PRIVACY_SETTINGS) { consentManager.showSecondLayer(requireContext()) }
        addEntry(root, R.string.SUPPORT_INFORMATION) { findNavController().navigate(MainTvNavigationDirections.actionOpenSupportInformation()) }
        return root
    }

    /**
     * Each entry is a wrap-content button labelled from the string resource whose click listener
     * only runs the given action.
     */
    private fun addEntry(root: LinearLayout, @StringRes title: Int, onClick: () -> Unit) {
        root.addView(Button(root.context).apply {
            setText(title)
            setOnClickListener { onClick() }
        }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so coming back to this page from any of its entries counts as a
        // new view; the levels array lists the root level before the user level.
        tracker.sendViewEvent(PageViewData(getString(R.string.title_profile), getString(R.string.type_navigationpage), arrayOf(getString(R.string.level_root), getString(R.string.level_user))))
    }
}
