/*
 * Builds the settings screen in code by adding views, top to bottom, to one container. Switches
 * show a value read from PlayPreferences and write each change back under their key. Clickable
 * rows open the consent layer, the feature list, history deletion and sign-in or sign-out. The
 * sign-in row's text follows the identity manager's profile LiveData. Rows with no click handler
 * show the version, vendor and server. The injected fields are filled during onAttach, before
 * onCreateView reads them.
 */
package ch.srg.srgplayer.view.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.request.IlHost
import ch.srg.srgplayer.BuildConfig
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.userconsent.ConsentManager
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import ch.srg.srgplayer.common.remote.identity.RemotePlayIdentityManager
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import ch.srg.srgplayer.data.onboarding.PlayOnboarding
import ch.srg.srgplayer.databinding.FragmentSettingsHomeBinding
import ch.srg.srgplayer.view.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.dataProvider.integrationlayer.legacy.requests.LegacyIlDataProvider
import ch.srg.srgplayer.common.dataprovider.SubscriptionRepository
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository
import ch.srg.srgplayer.common.dataprovider.middleware.MiddlewareDataSource
import ch.srg.srgplayer.common.db.dao.UserDAO
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The settings: playback switches stored in [PlayPreferences], the consent choices, the feature list, deleting the
 * history, signing in or out, and what this build is (version, business unit, server).
 */
@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {
    /**
     * Filled by the Hilt base during onAttach; reading one earlier throws, because it is lateinit.
     */
    @Inject lateinit var consentManager: ConsentManager
    @Inject lateinit var playOnboarding: PlayOnboarding
    @Inject lateinit var vendor: Vendor
    @Inject lateinit var ilHost: IlHost
    @Inject lateinit var userDataRepository: UserDataRepository
    @Inject lateinit var playPreferences: PlayPreferences
    @Inject lateinit var playIdentityManager: RemotePlayIdentityManager
    @Inject lateinit var playSRGConfig: PlaySRGConfig
    @Inject lateinit var legacyIlDataProvider: LegacyIlDataProvider
    @Inject lateinit var subscriptionRepository: SubscriptionRepository
    @Inject lateinit var channelDataRepository: ChannelDataRepository
    @Inject lateinit var middlewareDataSource: MiddlewareDataSource
    @Inject lateinit var userDAO: UserDAO

    /**
     * Set at the start of onCreateView; addSwitch and addRow both append to it, so they must run
     * after that.
     */
    private lateinit var container: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSettingsHomeBinding.inflate(inflater, parent, false)
        container = binding.settingsContainer

        // The autoplay switch is off only when the stored delay is exactly -1L; any other value, 0
        // included, shows it on.
        addSwitch(R.string.settings_autoplay, PlayPreferences.KEY_CONTINUOUS_PLAYBACK, playPreferences.userContinuousPlaybackDelay != -1L)
        addSwitch(R.string.settings_background_video, PlayPreferences.KEY_VIDEO_BACKGROUND, playPreferences.isVideoBackgroundEnable)
        addSwitch(R.string.settings_subtitles, PlayPreferences.KEY_SHOW_SUBTITLES, playPreferences.userShowSubtitles)
        addSwitch(R.string.settings_audio_description, PlayPreferences.KEY_SHOW_AUDIO_DESCRIPTION, playPreferences.userShowAudioDescription)
        addRow(getString(R.string.settings_privacy)) { consentManager.showSecondLayer(requireContext()) }
        // The label carries the number of onboarding entries; with 3 entries it receives "3" as
        // its second argument.
        addRow(getString(R.string.countable_label, getString(R.string.title_features), playOnboarding.onboardingList.size.toString())) {
            findNavController().navigate(R.id.feature_list)
        }
        addRow(getString(R.string.settings_delete_history)) { deleteHistory() }
        // Starts with empty text; the observer below fills in the text as soon as the profile
        // LiveData emits.
        val signInOut = addRow("") { signInOrOut() }
        // The emitted profile is ignored; each emission reads needToLogin again to choose the
        // label.
        playIdentityManager.identityManager.userProfileResult.observe(viewLifecycleOwner) {
            signInOut.setText(if (playIdentityManager.needToLogin) R.string.sign_in else R.string.sign_out)
        }
        // Both rows get null as the handler, so tapping them does nothing.
        addRow(getString(R.string.settings_version, BuildConfig.VERSION_NAME, vendor.name), null)
        addRow(getString(R.string.settings_server, ilHost.url), null)
        return binding.root
    }

    /**
     * The listener is set after isChecked, so setting the initial state writes nothing to the
     * preferences; each later toggle writes the new boolean under key.
     */
    private fun addSwitch(@StringRes title: Int, key: String, checked: Boolean) {
        val switch = SwitchCompat(requireContext())
        switch.setText(title)
        switch.isChecked = checked
        // PADDING goes on all four sides in raw pixels, since setPadding takes pixels.
        switch.setPadding(PADDING, PADDING, PADDING, PADDING)
        switch.setOnCheckedChangeListener { _, isChecked -> playPreferences.setBoolean(key, isChecked) }
        container.addView(switch)
    }

    /** A text row; without [onClick] it only informs. */
    private fun addRow(text: String, onClick: (() -> Unit)?): TextView {
        val row = TextView(requireContext())
        row.text = text
        row.setPadding(PADDING, PADDING, PADDING, PADDING)
        if (onClick != null) row.setOnClickListener { onClick() }
        container.addView(row)
        return row
    }

    /**
     * Tied to the view's lifecycle: if the view is destroyed before the delete returns, the
     * coroutine is cancelled when withContext resumes, and the toast is not shown.
     */
    private fun deleteHistory() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The delete runs on the IO dispatcher; the toast after it runs back on the main
            // thread.
            withContext(Dispatchers.IO) { userDataRepository.deleteAllHistoryForUser() }
            Toast.makeText(requireContext(), R.string.settings_history_deleted, Toast.LENGTH_SHORT).show()
        }
    }

    private fun signInOrOut() {
        // The same needToLogin check as the row label, so a tap does what the label says; the
        // login gets an intent for MainActivity.
        if (playIdentityManager.needToLogin) {
            playIdentityManager.startLogin(requireContext(), Intent(requireContext(), MainActivity::class.java))
        } else {
            playIdentityManager.identityManager.logOut()
        }
    }

    private companion object {
        const val PADDING = 32
    }
}
