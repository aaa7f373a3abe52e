/*
 * Hosts the TV navigation graph next to a collapsible side menu that lists its top-level pages. A
 * menu click navigates to that page's destination. Each destination change hides the menu on pages
 * outside MENU_ITEMS and otherwise selects the matching item. The menu's fragmentResumed flag is
 * reset on every navigation. It is set again when a top-level page resumes, either through
 * homeFragmentResumed or through the fragment lifecycle callback. While the menu is expanded, Back
 * closes it instead of going through normal back handling.
 */
package ch.srg.srgplayer.tv

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.analytics.userconsent.ConsentManager
import ch.srg.srgplayer.common.dataprovider.userdata.MediaUserInformationRepository
import ch.srg.srgplayer.common.model.Player
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import ch.srg.srgplayer.tv.databinding.ActivityMainBinding
import ch.srg.srgplayer.tv.ui.menu.ExpandableTvMenu
import ch.srg.srgplayer.tv.ui.menu.TvMenuItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The TV shell: the navigation host of the main graph and the side menu of its top-level pages.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), ExpandableTvMenu.OnItemClick {
    @Inject
    lateinit var player: Player

    @Inject
    lateinit var mediaUserInformationRepository: MediaUserInformationRepository

    @Inject
    lateinit var playPreferences: PlayPreferences

    @Inject
    lateinit var consentManager: ConsentManager

    @Inject
    lateinit var playSRGConfig: PlaySRGConfig

    @Inject
    lateinit var tracker: Tracker

    private lateinit var binding: ActivityMainBinding

    private val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /**
     * Starts disabled. onMenuStateChanged turns it on only while the menu is expanded.
     */
    private val closeMenuOnBack = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            binding.tvMenu.close()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, closeMenuOnBack)
        binding.tvMenu.tvMenuItemClickListener = this
        binding.tvMenu.setMenuItems(MENU_ITEMS)
        navController.addOnDestinationChangedListener { _, destination, _ ->
            // The menu only expands again once the new page says it is resumed.
            binding.tvMenu.fragmentResumed = false
            // Matching is by destination id, so only the six destinations in MENU_ITEMS show the
            // menu.
            val item = MENU_ITEMS.find { it.id == destination.id }
            binding.tvMenu.isVisible = item != null
            if (item != null) binding.tvMenu.selectedItem = item
        }
        // Top-level pages that don't report themselves (TV guide, profile) count as resumed too.
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
            .registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                    // This callback ignores fragments resumed while the current destination is not
                    // a menu page.
                    if (MENU_ITEMS.any { it.id == navController.currentDestination?.id }) homeFragmentResumed()
                }
            }, false)
        // Consent is registered only on a fresh start, not when the activity is recreated from
        // saved state.
        if (savedInstanceState == null) {
            consentManager.register(this, false)
        }
    }

    /**
     * Called by the top-level pages when they resume: from now on focus may open the menu.
     */
    fun homeFragmentResumed() {
        binding.tvMenu.fragmentResumed = true
    }

    override fun onMenuItemClick(item: TvMenuItem) {
        // Example: picking Live pops back to the start destination, keeps it and pushes Live on
        // top. Picking Home pops the start destination itself too, so Home is recreated as the
        // only page. Single-top prevents a second copy of the page already on top.
        val options = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setPopUpTo(navController.graph.startDestinationId, item.id == navController.graph.startDestinationId)
            .build()
        navController.navigate(item.id, null, options)
        binding.tvMenu.close()
    }

    override fun onMenuItemReselect(item: TvMenuItem) {
        binding.tvMenu.close()
    }

    override fun onMenuStateChanged(expanded: Boolean) {
        closeMenuOnBack.isEnabled = expanded
        // After the menu collapses, focus goes back to the page so that D-pad input doesn't stay
        // in the menu.
        if (!expanded) binding.navHostFragment.requestFocus()
    }

    companion object {
        val MENU_ITEMS = listOf(
            TvMenuItem(R.id.mainHomeFragment, R.string.TV_MENU_HOME, R.drawable.ic_menu_home),
            TvMenuItem(R.id.liveHomeFragment, R.string.TV_MENU_LIVE, R.drawable.ic_menu_live),
            TvMenuItem(R.id.searchHomeFragment, R.string.SEARCH_TITLE, R.drawable.ic_menu_search),
            TvMenuItem(R.id.showAzHomeTvFragment, R.string.TV_MENU_SHOWS, R.drawable.ic_menu_shows),
            TvMenuItem(R.id.tvGuideHomeFragment, R.string.TV_MENU_TV_GUIDE, R.drawable.ic_menu_tv_guide),
            TvMenuItem(R.id.profileHomeFragment, R.string.TV_MENU_PROFILE, R.drawable.ic_menu_profile),
        )
    }
}
