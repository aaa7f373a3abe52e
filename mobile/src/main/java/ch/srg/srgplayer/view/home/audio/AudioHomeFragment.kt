/*
 * Connects the audio home screen to AudioHomeViewModel. It overrides the base list screen's view
 * model and sections with those of the view model, and gives PlayFragment the page view it tracks
 * on resume. This class itself only inflates the layout and sets the action bar title once the
 * view exists.
 */
package ch.srg.srgplayer.view.home.audio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.data.pac.PacSection
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import ch.srg.srgplayer.databinding.FragmentAudioHomeBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The audio home of one radio channel (navigation argument `radioChannelId`), titled with the channel's name.
 */
@AndroidEntryPoint
class AudioHomeFragment : Hilt_AudioHomeFragment() {
    @Inject
    lateinit var playPreferences: PlayPreferences

    /**
     * Scoped to this fragment, so each audio home screen has its own view model, and with it its
     * own channel.
     */
    private val viewModel: AudioHomeViewModel by viewModels()

    /**
     * Read by the base screen for retrying and for the load state; it is the same object as
     * viewModel.
     */
    override val baseListViewModel: AutoRetryViewModel get() = viewModel

    override val sections: LiveData<List<PacSection>> get() = viewModel.sections

    /**
     * PlayFragment observes this on each resume and sends the first non-null value. Here the value
     * is set at construction and is never null.
     */
    override fun getPageViewData(): LiveData<out PageViewData?> = viewModel.pageViewData

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentAudioHomeBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base class's setup. When there is no channel data, the title is left
        // unchanged and the previous title stays.
        viewModel.channelData?.let { (requireActivity() as AppCompatActivity).supportActionBar?.title = it.name }
    }
}
