/*
 * Shows a micro page by feeding a MicroPageViewModel's LiveData into the PacPageFragment base. The
 * title with description, the sections, the state and the state message each go to the matching
 * setter, and page view data is sent to the tracker. Observers are bound to viewLifecycleOwner
 * after super.onViewCreated, so they stop with the view and are registered again for each new
 * view.
 */
package ch.srg.srgplayer.tv.ui.pac.micropage

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import ch.srg.srgplayer.common.viewmodel.MicroPageViewModel
import ch.srg.srgplayer.tv.ui.pac.PacPageFragment

class MicroPageFragment : PacPageFragment() {

    private val microPageViewModel: MicroPageViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        microPageViewModel.titleWithDescription.observe(viewLifecycleOwner) {
            setPageTitle(it.title, it.description)
        }
        microPageViewModel.sections.observe(viewLifecycleOwner) {
            setPacSections(it)
        }
        microPageViewModel.state.observe(viewLifecycleOwner) {
            setState(it)
        }
        microPageViewModel.stateMessage.observe(viewLifecycleOwner) {
            setStateMessage(it)
        }
        microPageViewModel.pageViewData.observe(viewLifecycleOwner) {
            // Null page view data sends no view event.
            if (it != null) {
                tracker.sendViewEvent(it)
            }
        }
    }

}
