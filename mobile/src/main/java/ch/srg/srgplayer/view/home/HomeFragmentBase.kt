/*
 * Shows a home page as a vertical list of sections and turns taps on those sections into
 * navigation, playback or context menus. Subclasses supply only the sections LiveData.
 * onViewCreated builds a PacSectionAdapter, passes this fragment to it as the PacSectionHandler,
 * and gives the adapter each list the LiveData emits. The click callbacks all go through
 * navController, which is set in onViewCreated, so they must not run before the view exists.
 * castUtils is created in onCreate and serves the cast item of the options menu until onDestroy.
 */
package ch.srg.srgplayer.view.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Topic
import ch.srg.srgplayer.MainNavigationDirections
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.data.pac.PacSection
import ch.srg.srgplayer.common.utils.AppUtils
import ch.srg.srgplayer.common.utils.extension.isNotEmpty
import ch.srg.srgplayer.common.utils.recyclerview.EmptyItemDecoration
import ch.srg.srgplayer.common.view.pac.PacSectionHandler
import ch.srg.srgplayer.fragments.base.BaseItemsFragment
import ch.srg.srgplayer.utils.CastUtils
import ch.srg.srgplayer.utils.MobileNavigationUtils
import ch.srg.srgplayer.view.search.show.access.ShowAccessFragmentArgs

abstract class HomeFragmentBase : BaseItemsFragment(), PacSectionHandler {

    /**
     * Created in onCreate, so onCreateOptionsMenu and onDestroy use it without a check.
     */
    protected lateinit var castUtils: CastUtils
    /**
     * Set in onViewCreated from the fragment's view; reading it before then throws, because it is
     * lateinit.
     */
    protected lateinit var navController: NavController

    /** The page's sections, shown by a [PacSectionAdapter]. */
    abstract val sections: LiveData<List<PacSection>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this call the system does not call onCreateOptionsMenu, so the cast menu never
        // appears.
        setHasOptionsMenu(true)
        castUtils = CastUtils(requireContext())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_cast, menu)

        // The menu_cast items are inflated first so that castUtils can find them in menu.
        castUtils.onCreateOptionsMenu(requireContext(), menu)
    }

    override fun onDestroy() {
        super.onDestroy()

        castUtils.onDestroyOptionsMenu()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.navController = Navigation.findNavController(view)
        swipeRefreshLayoutWithRecyclerView.setLayoutManager(
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        )
        swipeRefreshLayoutWithRecyclerView.addItemDecoration(
            EmptyItemDecoration(
                requireContext(),
                R.dimen.home_page_divider,
                RecyclerView.VERTICAL
            )
        )
        // The touch exploration state and the poster and TV guide switches are read once here, and
        // the adapter gets their values as they stand when the view is created.
        val adapter = PacSectionAdapter(
            viewLifecycleOwner, this, AppUtils.isTouchExplorationEnabled(context),
            playSRGConfig.isShowPosterEnabled, playSRGConfig.isTvGuideEnabled
        )
        swipeRefreshLayoutWithRecyclerView.setAdapter(adapter)
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed; each
        // emission replaces the adapter's whole list.
        sections.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }

    @SuppressLint("WrongConstant")
    override fun onPacSectionClick(pacSection: PacSection) {
        // Open the full section on a new screen
        val directions = MainNavigationDirections.openMediaSection(pacSection.section.id)
            .setRadioChannelId(pacSection.channelId)
            .setTopicUrn(pacSection.topicUrn)
        // The section's radio channel id and topic urn are passed on as they are, so the target
        // screen gets the same channel and topic context.
        navController.navigate(directions)
    }

    override fun onPacSectionItemClick(pacSection: PacSection, media: Media) {
        MobileNavigationUtils.playMedia(requireMainActivity(), media)
    }

    override fun onPacSectionItemClick(pacSection: PacSection, show: Show) {
        navController.navigate(MobileNavigationUtils.navigateToShowDetails(show))
    }

    override fun onPacSectionItemClick(topic: Topic) {
        val directions = MainNavigationDirections.openTopic(topic.urn)
        navController.navigate(directions)
    }

    /**
     * Returning true marks the long click as handled once the context menu is shown.
     */
    override fun onPacSectionItemLongClick(pacSection: PacSection, media: Media): Boolean {
        showContextMenu(media)
        return true
    }

    override fun onPacSectionItemLongClick(pacSection: PacSection, show: Show): Boolean {
        showContextMenu(show)
        return true
    }

    @SuppressLint("WrongConstant")
    override fun onPacSearchShowAtoZ(pacSection: PacSection) {
        val directions = MainNavigationDirections.openShowAz().setRadioChannelId(pacSection.channelId)
        navController.navigate(directions)
    }

    @SuppressLint("WrongConstant")
    override fun onPacSearchShowByDate(pacSection: PacSection) {
        val directions = MainNavigationDirections.openMediaByDate()
            .setRadioChannelId(pacSection.channelId)
        navController.navigate(directions)
    }

    override fun openTVShowAccess() {
        // No arguments are passed, unlike openRadioShowAccess, which opens the same destination
        // with MediaType.AUDIO.
        navController.navigate(R.id.show_access)
    }

    override fun openRadioShowAccess() {
        // When no radio channels are configured, this call does nothing and no screen opens.
        if (mainViewModel.config.radioChannelConfigList.isNotEmpty()) {
            navController.navigate(
                R.id.show_access, ShowAccessFragmentArgs.Builder()
                    .setMediaType(MediaType.AUDIO).build().toBundle()
            )

        }
    }

    override fun openTVGuide() {
        navController.navigate(R.id.tv_guide)
    }
}
