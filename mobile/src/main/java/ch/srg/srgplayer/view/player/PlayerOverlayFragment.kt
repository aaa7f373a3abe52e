/*
 * Shows the overlay of the playing media and swaps the metadata panel under it. onCreateView binds
 * the layout to PlayerOverlayViewModel and wires the Watch later, share and close buttons.
 * onViewCreated then observes metaDataType, which sets the overlay's visibility from the played
 * URN and, through showMetaData, puts the matching panel in R.id.metadata_container. It also
 * observes message and shows each message once as a toast. The close button and the metaDataType
 * observer write the same root view's visibility, so whichever runs last decides it.
 */
package ch.srg.srgplayer.view.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.model.Player
import ch.srg.srgplayer.databinding.FragmentPlayerOverlayBinding
import ch.srg.srgplayer.fragments.ShareDialogFragment
import ch.srg.srgplayer.view.PlayFragment
import ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataFragment
import ch.srg.srgplayer.view.player.metadata.nodata.NoMetaDataFragment
import ch.srg.srgplayer.view.player.metadata.ondemand.OnDemandMetaDataFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The overlay of the playing media: its title, Watch later (on-demand media), share and close, above the
 * metadata panel that fits the media (live, on-demand, or the no-metadata panel). Hidden while nothing plays.
 */
@AndroidEntryPoint
class PlayerOverlayFragment : Hilt_PlayerOverlayFragment() {
    @Inject lateinit var player: Player

    /**
     * Scoped to this fragment, so the same view model survives recreation of the view, for example
     * on rotation.
     */
    private val overlayViewModel: PlayerOverlayViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPlayerOverlayBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData expressions in the layout (title, isWatchLater)
        // would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.overlayViewModel = overlayViewModel
        // toggleWatchLater does nothing while the chapter is live or not known yet.
        binding.buttonWatchLater.setOnClickListener { overlayViewModel.toggleWatchLater() }
        binding.buttonShare.setOnClickListener {
            ShareDialogFragment().show(childFragmentManager, ShareDialogFragment.TAG)
        }
        // After close, the overlay stays hidden until metaDataType emits again and the observer
        // recomputes visibility.
        binding.buttonClose.setOnClickListener {
            overlayViewModel.close()
            binding.root.visibility = View.GONE
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Visibility follows the played URN, not the type: with a URN but no chapter, the type is
        // NONE and the overlay stays visible with the no-metadata panel.
        overlayViewModel.metaDataType.observe(viewLifecycleOwner) { type ->
            view.visibility = if (overlayViewModel.getUrn() != null) View.VISIBLE else View.GONE
            showMetaData(type)
        }
        overlayViewModel.message.observe(viewLifecycleOwner) { message ->
            if (message != null) {
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                // Clearing the message keeps a re-attached observer from showing it again. The
                // resulting null emission is skipped by the check above.
                overlayViewModel.message.value = null
            }
        }
    }

    /** Puts the panel of the given type in the container, unless it is already there. */
    private fun showMetaData(type: PlayerOverlayViewModel.MetaDataType) {
        val current = childFragmentManager.findFragmentById(R.id.metadata_container)
        // Returning early when the right panel is already present keeps the panel and its state.
        // After a rotation the restored child fragment is reused, and no second replace is
        // committed.
        val panel: Fragment = when (type) {
            PlayerOverlayViewModel.MetaDataType.LIVE -> if (current is LiveMetaDataFragment) return else LiveMetaDataFragment()
            PlayerOverlayViewModel.MetaDataType.ON_DEMAND -> if (current is OnDemandMetaDataFragment) return else OnDemandMetaDataFragment()
            PlayerOverlayViewModel.MetaDataType.NONE -> if (current is NoMetaDataFragment) return else NoMetaDataFragment()
        }
        // commit is asynchronous, so findFragmentById sees the new panel only once the transaction
        // has run.
        childFragmentManager.commit { replace(R.id.metadata_container, panel) }
    }
}
