/*
 * Keeps the sheet's controls and the shared SearchParams.MediaParams in step in both directions.
 * An observer copies each new value into the binding and the checked content type. Each control
 * listener compares its new state with the current params and writes a copy with that one field
 * changed only if the two differ. That comparison stops the echo when the observer resets a
 * control to the value just written. Aggregations from the view model feed the binding's status
 * and body.
 */
package ch.srg.srgplayer.view.search.filter

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.SearchParams
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.view.search.SearchQueryParamViewModel
import ch.srg.srgplayer.databinding.FragmentSearchSettingsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The search filters sheet: content type, the three availability switches, and the show and topic filters (each
 * opening its list); every change goes straight to the search's [SearchQueryParamViewModel] (the parent fragment's).
 */
@AndroidEntryPoint
class SearchFilterDialogFragment : Hilt_SearchFilterDialogFragment() {
    @Inject lateinit var config: PlaySRGConfig
    @Inject lateinit var tracker: Tracker

    /**
     * Resolved in onCreate against the parent fragment, so it is the parent's instance only when
     * this sheet is shown through the parent's childFragmentManager.
     */
    private lateinit var searchViewModel: SearchQueryParamViewModel
    private lateinit var binding: FragmentSearchSettingsBinding

    /**
     * Empty params stand in while the view model holds none, so listeners always have something to
     * copy.
     */
    private val params: SearchParams.MediaParams get() = searchViewModel.mediaParams.value ?: SearchParams.MediaParams()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireParentFragment() throws IllegalStateException when this sheet has no parent
        // fragment.
        searchViewModel = ViewModelProvider(requireParentFragment())[SearchQueryParamViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSearchSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The model has no sort order, period or duration filter: those parts stay hidden.
        listOf(binding.contentSortByTitle, binding.contentSortBySelection, binding.textView, binding.periodSelection, binding.durationTitle, binding.durationSelection)
            .forEach { it.visibility = View.GONE }
        // The show filter is offered only when the config enables show search.
        binding.showButton.visibility = if (config.isShowSearchSupported) View.VISIBLE else View.GONE

        searchViewModel.mediaParams.observe(viewLifecycleOwner) { params ->
            binding.mediaParams = params
            // Checking a button here fires the listener below, but the type then already equals
            // params.mediaType, so nothing is written back. A null type maps to All.
            binding.contentTypeSelection.check(
                when (params.mediaType) {
                    MediaType.VIDEO -> R.id.contentTypeVideo
                    MediaType.AUDIO -> R.id.contentTypeAudio
                    else -> R.id.contentTypeAll
                }
            )
            // Two chosen shows give the counted label, and none gives the bare label.
            binding.showButtonTitle = countTitle(R.string.SHOWS_LABEL, params.showUrns.size)
            binding.topicButtonTitle = countTitle(R.string.SEARCH_FILTER_CATEGORY_PROMPT, params.topicUrns.size)
        }
        searchViewModel.mediaAggregations.observe(viewLifecycleOwner) { response ->
            binding.status = response.status
            binding.aggregations = response.body
        }

        binding.contentTypeSelection.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (!isChecked) return@addOnButtonCheckedListener
            val mediaType = when (checkedId) {
                R.id.contentTypeVideo -> MediaType.VIDEO
                R.id.contentTypeAudio -> MediaType.AUDIO
                else -> null
            }
            if (mediaType != params.mediaType) searchViewModel.updateMediaParams(params.copy(mediaType = mediaType))
        }
        // takeIf stores true or null, never false, so switching off removes the filter rather than
        // asking for media without downloads. Comparing with == true treats null like unchecked,
        // so an off switch over a null field writes nothing.
        binding.switchCanDownload.setOnCheckedChangeListener { _, checked ->
            if (checked != (params.downloadAvailable == true)) searchViewModel.updateMediaParams(params.copy(downloadAvailable = checked.takeIf { it }))
        }
        // Same true-or-null rule as the download switch.
        binding.switchPlayableAbroad.setOnCheckedChangeListener { _, checked ->
            if (checked != (params.playableAbroad == true)) searchViewModel.updateMediaParams(params.copy(playableAbroad = checked.takeIf { it }))
        }
        // Same true-or-null rule as the download switch.
        binding.switchHasSubtitles.setOnCheckedChangeListener { _, checked ->
            if (checked != (params.subtitlesAvailable == true)) searchViewModel.updateMediaParams(params.copy(subtitlesAvailable = checked.takeIf { it }))
        }
        // The lists open beside this sheet, as children of the search screen, whose view model they update.
        binding.showButton.setOnClickListener { SearchFilterShowListDialogFragment().show(parentFragmentManager, TAG_SHOWS) }
        binding.topicButton.setOnClickListener { SearchFilterTopicListDialogFragment().show(parentFragmentManager, TAG_TOPICS) }
        // Replaces every filter at once with default params; the observer then resets all
        // controls.
        binding.clearFilters.setOnClickListener { searchViewModel.updateMediaParams(SearchParams.MediaParams()) }
        binding.closeButton.setOnClickListener { dismiss() }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so returning to the sheet counts as a new page view.
        tracker.sendViewEvent(PageViewData(getString(R.string.search_settings_title), getString(R.string.type_overview), getString(R.string.level_root)))
    }

    /** "Shows", or "Shows (2)" when two are chosen. */
    private fun countTitle(title: Int, count: Int): SpannableString =
        SpannableString(if (count == 0) getString(title) else getString(R.string.countable_label, getString(title), count.toString()))

    companion object {
        // The tag under which the search screen shows this sheet.
        const val TAG = "SearchFilterDialogFragment"
        private const val TAG_SHOWS = "SearchFilterShowList"
        private const val TAG_TOPICS = "SearchFilterTopicList"
    }
}
