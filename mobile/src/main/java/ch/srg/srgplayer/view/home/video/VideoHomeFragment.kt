/*
 * Serves both the video home and the live home from one screen. The `live` argument picks which
 * view model supplies the retry and state object, the sections and the page view. The layout is
 * the same list for both modes.
 */
package ch.srg.srgplayer.view.home.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.data.pac.PacSection
import ch.srg.srgplayer.common.viewmodel.LiveHomeViewModel
import ch.srg.srgplayer.common.viewmodel.VideoHomeViewModel
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The video home, or the live home when the navigation argument `live` is true.
 */
@AndroidEntryPoint
class VideoHomeFragment : Hilt_VideoHomeFragment() {
    /**
     * Read from the arguments on every access. A missing bundle or key counts as false, so the
     * video home is the default.
     */
    private val isLive: Boolean get() = arguments?.getBoolean(ARG_LIVE) ?: false
    /**
     * Both delegates are lazy, so only the view model for the chosen mode is created, as long as
     * the argument does not change.
     */
    private val videoHomeViewModel: VideoHomeViewModel by viewModels()
    private val liveHomeViewModel: LiveHomeViewModel by viewModels()

    /**
     * All three overrides switch on isLive, so they always point at the same view model.
     */
    override val baseListViewModel: AutoRetryViewModel
        get() = if (isLive) liveHomeViewModel else videoHomeViewModel

    override val sections: LiveData<List<PacSection>>
        get() = if (isLive) liveHomeViewModel.sections else videoHomeViewModel.sections

    override fun getPageViewData(): LiveData<out PageViewData?> =
        if (isLive) liveHomeViewModel.pageViewData else videoHomeViewModel.pageViewData

    /**
     * Inflated from the shared list layout, without a binding class.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_list, container, false)

    companion object {
        // Argument key read by isLive.
        const val ARG_LIVE = "live"
    }
}
