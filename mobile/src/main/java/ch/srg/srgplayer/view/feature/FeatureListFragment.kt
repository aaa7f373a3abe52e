/*
 * Shows the injected onboarding adapter in a vertical list. A tap on a row becomes a navigation to
 * that row's destination.
 */
package ch.srg.srgplayer.view.feature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.data.onboarding.OnboardingData
import ch.srg.srgplayer.databinding.FragmentFeatureListBinding
import ch.srg.srgplayer.utils.RecyclerViewLayoutManagerUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The app's features; a tap opens the screen of that feature. */
@AndroidEntryPoint
class FeatureListFragment : Hilt_FeatureListFragment() {
    @Inject lateinit var adapter: OnboardingAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached to the container here; the fragment system adds the returned root itself.
        val binding = FragmentFeatureListBinding.inflate(inflater, container, false)
        // The handler is set before the adapter is attached, so every row bound afterwards carries
        // it. The nav controller is looked up only when a tap happens, not when the view is
        // created.
        adapter.actionHandler = object : ItemListHandler<OnboardingData> {
            override fun itemClicked(item: OnboardingData) = findNavController().navigate(item.destination)
        }
        binding.recyclerView.layoutManager = RecyclerViewLayoutManagerUtils.buildVerticalLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        return binding.root
    }
}
