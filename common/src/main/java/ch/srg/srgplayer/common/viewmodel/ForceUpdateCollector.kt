package ch.srg.srgplayer.common.viewmodel

import ch.srg.srgplayer.common.model.Status
import kotlinx.coroutines.flow.FlowCollector

/** On each refresh, fetches the service status and shows it unless the user dismissed one recently. */
class ForceUpdateCollector(private val viewModel: MainViewModel) : FlowCollector<Boolean> {
    /**
     * The emitted value is ignored; every emission fetches the status anew.
     */
    override suspend fun emit(value: Boolean) {
        val status = viewModel.statusRepository.getStatus()
        // No message is always stored, so a cleared status replaces one still shown even during
        // the dismissal pause.
        if (status is Status.NoMessage || viewModel.canShowMessage()) {
            viewModel._serviceStatusMessage.value = status
        }
    }
}
