/*
 * Wraps one fixed Fragment as a no-argument function that returns that same Fragment on every
 * call.
 */
package ch.srg.srgplayer.view.section.media

import androidx.fragment.app.Fragment

class FragmentViewModelOwner(private val viewModelsFragment: Fragment) : () -> Fragment {
    override operator fun invoke(): Fragment {
        return viewModelsFragment
    }
}
