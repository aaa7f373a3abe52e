/*
 * Renders the account header from two sources: the identity manager's userProfileResult and the
 * UserDAO's current user. A change to either calls render(), which reads the current value of
 * both, so the order of arrival does not matter. The button starts the login flow with an Intent
 * for MainActivity when login is needed, and logs out otherwise.
 */
package ch.srg.srgplayer.view.profile.userProfile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ch.srg.identity.data.model.UserProfile
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.db.dao.UserDAO
import ch.srg.srgplayer.common.remote.identity.RemotePlayIdentityManager
import ch.srg.srgplayer.databinding.FragmentUserProfileHomeBinding
import ch.srg.srgplayer.view.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The account: who is signed in (the profile's name, else the stored user's identity), the account's e-mail, and
 * the button that signs in or out. Signing out makes the anonymous user current again.
 */
@AndroidEntryPoint
class UserProfileHomeFragment : Hilt_UserProfileHomeFragment() {
    @Inject lateinit var playIdentityManager: RemotePlayIdentityManager
    @Inject lateinit var userDAO: UserDAO

    /**
     * Assigned in onCreateView before the observers that call render() are registered.
     */
    private lateinit var binding: FragmentUserProfileHomeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUserProfileHomeBinding.inflate(inflater, container, false)
        binding.buttonSignInOut.setOnClickListener {
            if (playIdentityManager.needToLogin) {
                playIdentityManager.startLogin(requireContext(), Intent(requireContext(), MainActivity::class.java))
            } else {
                playIdentityManager.identityManager.logOut()
            }
        }
        // Observers deliver once the view lifecycle is started, so the first render then shows
        // whatever values both sources hold.
        playIdentityManager.identityManager.userProfileResult.observe(viewLifecycleOwner) { render() }
        userDAO.currentUserLiveData.observe(viewLifecycleOwner) { render() }
        return binding.root
    }

    private fun render() {
        val identityManager = playIdentityManager.identityManager
        // Derived from needToLogin, not from whether a profile is loaded, so a signed-in user with
        // no profile yet still gets the fallback name.
        val signedIn = !playIdentityManager.needToLogin
        // The safe cast gives null when the result has no data or holds something other than a
        // UserProfile, which sends the name to the fallbacks.
        val profile = identityManager.userProfileResult.value?.data as? UserProfile
        val storedIdentity = userDAO.currentUserLiveData.value?.identityId?.takeIf { it != UserDAO.ANONYMOUS }
        // The fallback order is displayName, then login, then the stored identity id. When the
        // stored id is the anonymous one, takeIf drops it, the name ends up null and the field is
        // cleared.
        binding.userName.text = if (signedIn) profile?.displayName ?: profile?.login ?: storedIdentity else getString(R.string.signed_out)
        binding.userEmail.text = if (signedIn) identityManager.identityAccountEmail else null
        // The label always states the action the button will take: sign out when signed in, sign
        // in otherwise.
        binding.buttonSignInOut.setText(if (signedIn) R.string.sign_out else R.string.sign_in)
    }
}
