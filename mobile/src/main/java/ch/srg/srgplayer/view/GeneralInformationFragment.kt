package ch.srg.srgplayer.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import ch.srg.srgplayer.common.model.Status
import ch.srg.srgplayer.common.viewmodel.MainViewModel
import ch.srg.srgplayer.databinding.FragmentGeneralInformationBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/** The service status banner: the current status message, hidden when there is none or once dismissed. */
@AndroidEntryPoint
class GeneralInformationFragment : Hilt_GeneralInformationFragment() {
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentGeneralInformationBinding.inflate(inflater, container, false)
        binding.buttonDismissGeneralInformation.setOnClickListener { mainViewModel.dismissServiceStatusMessage() }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainViewModel.serviceStatusMessage.collect { status ->
                    binding.statusMessage = status as? Status.Message
                    binding.root.visibility = if (status is Status.Message) View.VISIBLE else View.GONE
                }
            }
        }
        return binding.root
    }
}
