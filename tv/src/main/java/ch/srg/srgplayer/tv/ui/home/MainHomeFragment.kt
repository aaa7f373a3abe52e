/*
 * Connects the home view model to the screen: the sections, state and state message streams are
 * each passed to the matching setter, and page view data is sent to the tracker.
 */
package ch.srg.srgplayer.tv.ui.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import ch.srg.srgplayer.common.viewmodel.VideoHomeViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainHomeFragment : Hilt_MainHomeFragment() {

    private val mainHomeViewModel: VideoHomeViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ends each observer when the view is destroyed, so a
        // recreated view registers fresh observers without doubling them.
        mainHomeViewModel.sections.observe(viewLifecycleOwner) {
            setPacSections(it)
        }
        mainHomeViewModel.state.observe(viewLifecycleOwner) {
            setState(it)
        }
        mainHomeViewModel.stateMessage.observe(viewLifecycleOwner) {
            setStateMessage(it)
        }
        mainHomeViewModel.pageViewData.observe(viewLifecycleOwner) { pageViewData ->
            pageViewData?.let {
                tracker.sendViewEvent(pageViewData)
            }
        }
    }
}
