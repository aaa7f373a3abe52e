/*
 * Reads the section id from the navigation arguments and hands it to a view model scoped to the
 * section overview navigation graph. It then waits for the loaded section to decide which overview
 * screen replaces it. Each response goes through loadOverview, which ignores idle and loading
 * states, routes a successful body by its type (and for simple sections by its representation
 * name), and otherwise pops this fragment off the back stack. Navigation uses the controller
 * captured in onCreateView, which runs before the observer is registered in onViewCreated. The
 * radio channel id from saved state is passed to most destinations.
 */
package ch.srg.srgplayer.view.section

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.navGraphViewModels

import ch.srg.dataProvider.integrationlayer.data.remote.Section
import ch.srg.dataProvider.integrationlayer.legacy.requests.IlResponse
import ch.srg.srgplayer.MainNavigationDirections
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.data.TransmissionType
import ch.srg.srgplayer.common.utils.AppUtils
import ch.srg.srgplayer.view.PlayFragment

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.IOException

/**
 * Small layer to navigate toward the correct section overview according to the section type
 */
class SectionOverviewLoaderFragment : PlayFragment() {

    companion object {
        private const val TAG = "SectionOverview"
    }

    /**
     * Scoped to the section_overview_navigation graph, so the section id and loaded response
     * survive this fragment's view and are the same instance for any fragment requesting it with
     * that graph id.
     */
    private val sectionOverviewLoaderViewModel by navGraphViewModels<SectionOverviewLoaderViewModel>(R.id.section_overview_navigation) {
        defaultViewModelProviderFactory
    }
    private lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The controller is found through the container, so the non-null assertion throws if the
        // fragment is inflated without a parent view.
        navController = Navigation.findNavController(container!!)

        return inflater.inflate(R.layout.fragment_section_overview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only on first creation; after recreation the graph-scoped view model already holds the
        // id, so the existing response is reused instead of being requested again.
        if (savedInstanceState == null) {
            val args = SectionOverviewLoaderFragmentArgs.fromBundle(requireArguments())
            sectionOverviewLoaderViewModel.setSectionId(args.sectionId)
        }

        sectionOverviewLoaderViewModel.sectionInfoResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                loadOverview(it)
            }
        }
    }

    /**
     * Only idle and loading leave this fragment on screen; every other outcome either navigates to
     * an overview or pops back.
     */
    private fun loadOverview(sectionResponse: IlResponse<Section>) {
        // The observer calls again when the status changes, so nothing happens until loading ends.
        if (sectionResponse.status == IlResponse.Status.IDLE || sectionResponse.status == IlResponse.Status.LOADING) {
            // Nothing to do
        } else if (sectionResponse.status == IlResponse.Status.SUCCESS && sectionResponse.isSuccessful && sectionResponse.body != null) {
            // Navigate to the fragment depending of the section type
            val section = sectionResponse.body!!
            // May be null when no channel argument was given; in the FavoriteShows branch null or
            // empty selects TV and any other value selects RADIO.
            val radioChannelId = sectionOverviewLoaderViewModel.radioChannel
            // Each matched branch returns right after navigating, so only an unmatched type
            // reaches the unknown-type handling below.
            when (section.type) {
                "MediaSection" -> {
                    navController
                        .navigate(
                            SectionOverviewLoaderFragmentDirections.actionOverviewSelectorToMediaSectionOverview()
                                .setRadioChannelId(radioChannelId)
                        )
                    return
                }
                "ShowSection" -> {
                    navController
                        .navigate(
                            SectionOverviewLoaderFragmentDirections.actionOverviewSelectorToShowSectionOverview()
                                .setRadioChannelId(radioChannelId)
                        )
                    return
                }
                "MediaSectionWithShow" -> {
                    navController
                        .navigate(
                            SectionOverviewLoaderFragmentDirections.actionOverviewSelectorToShowTeaserOverview()
                                .setRadioChannelId(radioChannelId)
                        )
                    return
                }
                "SimpleSection" -> {
                    // MyProgram reuses the media section overview action, and ContinueWatching is
                    // the only destination here opened without a channel id.
                    when (section.representation.name) {
                        "ContinueWatching" -> {
                            navController
                                .navigate(SectionOverviewLoaderFragmentDirections.actionOverviewSelectorToHistory())
                            return
                        }
                        "WatchLater" -> {
                            navController
                                .navigate(SectionOverviewLoaderFragmentDirections.actionOverviewSelectorToWatchLater()
                                    .setRadioChannelId(radioChannelId))
                            return
                        }
                        "FavoriteShows" -> {
                            // Pops up to and including overview_selector, so going back from
                            // favorites does not land on this loader again.
                            val navOptions = NavOptions.Builder()
                                .setPopUpTo(R.id.overview_selector, true)
                                .build()
                            navController
                                .navigate(
                                    MainNavigationDirections.openFavorite()
                                        .setRadioChannelId(radioChannelId)
                                        .setTransmission(if (TextUtils.isEmpty(radioChannelId)) TransmissionType.TV else TransmissionType.RADIO),
                                    navOptions
                                )
                            return
                        }
                        "MyProgram" -> {
                            navController
                                .navigate(
                                    SectionOverviewLoaderFragmentDirections.actionOverviewSelectorToMediaSectionOverview()
                                        .setRadioChannelId(radioChannelId)
                                )
                            return
                        }
                        "TopicSelector" -> {
                            navController
                                .navigate(
                                    SectionOverviewLoaderFragmentDirections.actionOverviewSelectorToTopicSectionOverview()
                                        .setRadioChannelId(radioChannelId)
                                )
                            return
                        }
                    }
                    // An unrecognised representation is logged and the loader is removed,
                    // returning to the previous screen.
                    Log.e(
                        TAG,
                        "Don't know what to do with representation ${section.representation.name}"
                    )
                    navController.popBackStack()
                    return
                }
            }

            // The toast appears only outside release builds; logging and popping happen in every
            // build.
            if (!AppUtils.isRelease()) {
                Toast.makeText(requireContext(), "Unknown section type", Toast.LENGTH_SHORT).show()
            }
            Log.e(TAG, "Unknown section type ${section.type}")
            navController.popBackStack()
        } else if (sectionResponse.status == IlResponse.Status.ERROR) {
            // A network failure pops back and asks the main view model to refresh. Other errors
            // are recorded as a new IOException carrying only the section id, not the original
            // throwable.
            if (sectionResponse.throwable is IOException) {
                navController.popBackStack()
                mainViewModel.forceRefresh()
            } else {
                FirebaseCrashlytics.getInstance()
                    .recordException(IOException("Can't load section for id = ${sectionOverviewLoaderViewModel.sectionId.value}"))
                navController.popBackStack()
            }
        } else {
            // Reached for SUCCESS responses that are unsuccessful or have no body, and for any
            // other status.
            navController.popBackStack()
        }
    }
}
