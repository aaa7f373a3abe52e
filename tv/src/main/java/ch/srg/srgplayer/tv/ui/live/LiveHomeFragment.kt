/*
 * Obtains a LiveHomeViewModel via Hilt and, once the view exists, feeds its sections, state,
 * message and page-view data to inherited handlers and the tracker.
 */
package ch.srg.srgplayer.tv.ui.live

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import ch.srg.srgplayer.common.viewmodel.LiveHomeViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LiveHomeFragment : Hilt_LiveHomeFragment() {

    private val liveHomeViewModel: LiveHomeViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding to viewLifecycleOwner drops observers when the view is destroyed, so recreation
        // does not stack them.
        liveHomeViewModel.sections.observe(viewLifecycleOwner, this::setPacSections)
        liveHomeViewModel.state.observe(viewLifecycleOwner, this::setState)
        liveHomeViewModel.stateMessage.observe(viewLifecycleOwner, this::setStateMessage)
        liveHomeViewModel.pageViewData.observe(viewLifecycleOwner) {
            tracker.sendViewEvent(it!!)
        }
    }
}
