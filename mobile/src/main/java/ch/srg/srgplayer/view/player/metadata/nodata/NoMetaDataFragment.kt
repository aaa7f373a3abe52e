package ch.srg.srgplayer.view.player.metadata.nodata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import ch.srg.srgplayer.databinding.FragmentNoMetaDataBinding
import ch.srg.srgplayer.view.PlayFragment

/** The panel under the player when the playing media has no metadata (not loaded, failed or blocked). */
class NoMetaDataFragment : PlayFragment() {
    /**
     * Scoped to this fragment, so replacing the panel discards this view model.
     */
    private val noMetaDataViewModel: NoMetaDataViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentNoMetaDataBinding.inflate(inflater, container, false)
        // Ties the layout's bindings to the view rather than the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.metaDataViewModel = noMetaDataViewModel
        return binding.root
    }
}
