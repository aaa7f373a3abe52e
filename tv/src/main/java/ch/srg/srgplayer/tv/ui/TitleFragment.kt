package ch.srg.srgplayer.tv.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import ch.srg.srgplayer.tv.MainActivity
import ch.srg.srgplayer.tv.databinding.FragmentTitleBinding

/**
 * A Fragment that shows the label of the current navigation destination as its title
 */
open class TitleFragment : Fragment() {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentTitleBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentTitleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // currentDestination can be null, which leaves the title empty.
        binding.title.text = findNavController().currentDestination?.label
    }

    override fun onResume() {
        // Fragment requires super.onResume() to be called first.
        super.onResume()
        // Notify the activity when we return to the main screen
        (requireActivity() as MainActivity).homeFragmentResumed()
    }

}
