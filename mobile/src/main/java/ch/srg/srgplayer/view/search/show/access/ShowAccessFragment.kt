/*
 * Screen for choosing a show list. The TV button opens the show A–Z directly. The radio button
 * reveals the list of configured radio channels, and each channel opens the A–Z for that channel.
 * The channels come from playSRGConfig, inherited from PlayFragment, are resolved through
 * ChannelDataRepository and are shown by the injected RadioChannelAdapter. The navigation argument
 * decides whether the list starts visible.
 */
package ch.srg.srgplayer.view.search.show.access

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.srgplayer.MainNavigationDirections
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.data.channel.ChannelData
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import ch.srg.srgplayer.databinding.FragmentShowAccessBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Show access: the TV shows A–Z, or a radio channel's (the channels are listed, from the configuration, when
 * [ShowAccessFragmentArgs.getMediaType] is AUDIO or after tapping the radio button).
 */
@AndroidEntryPoint
class ShowAccessFragment : Hilt_ShowAccessFragment() {
    /**
     * Injected before the view exists, so the same adapter instance stays with the fragment across
     * view rebuilds.
     */
    @Inject lateinit var radioChannelAdapter: RadioChannelAdapter
    @Inject lateinit var playPreferences: PlayPreferences
    @Inject lateinit var channelDataRepository: ChannelDataRepository

    private lateinit var binding: FragmentShowAccessBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentShowAccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title = getString(R.string.RADIO_SEARCH_BUTTON_TITLE)
        // Config entries whose channelId the repository cannot resolve are dropped instead of
        // shown as empty buttons.
        val channels = playSRGConfig.radioChannelConfigList.mapNotNull { channelDataRepository.findChannelData(it.channelId) }
        radioChannelAdapter.submitList(channels)
        radioChannelAdapter.onChannelClick = { openShowAz(it) }
        binding.radioChannels.layoutManager = LinearLayoutManager(requireContext())
        binding.radioChannels.adapter = radioChannelAdapter

        // Only AUDIO opens the screen with the channel list shown; any other media type starts
        // with the list hidden.
        val audio = ShowAccessFragmentArgs.fromBundle(arguments ?: Bundle()).mediaType == MediaType.AUDIO
        binding.radioChannels.visibility = if (audio) View.VISIBLE else View.GONE
        // With no resolvable channels the radio button is hidden, since revealing an empty list
        // would show nothing.
        binding.buttonRadio.visibility = if (channels.isEmpty()) View.GONE else View.VISIBLE
        binding.buttonTv.setOnClickListener { openShowAz(null) }
        // Tapping radio only reveals the list; nothing here hides it again until the view is
        // rebuilt.
        binding.buttonRadio.setOnClickListener { binding.radioChannels.visibility = View.VISIBLE }
    }

    private fun openShowAz(channel: ChannelData?) {
        // The TV button passes null, so the A–Z screen receives a null radio channel id.
        findNavController().navigate(MainNavigationDirections.openShowAz().setRadioChannelId(channel?.channelId))
    }

    /**
     * Each call returns a new LiveData that already holds fixed page-view data for this screen.
     */
    override fun getPageViewData(): LiveData<out PageViewData?> =
        MutableLiveData(PageViewData(getString(R.string.RADIO_SEARCH_BUTTON_TITLE), getString(R.string.type_overview), getString(R.string.level_root)))
}
