/*
 * Shows a plain-text support report on Android TV. onCreateView inflates the layout and fills its
 * details text view with the string that getSupportInformation builds. That method reads the
 * injected config, preferences, identity and subscription objects plus system services, and
 * appends sections of "label: value" lines under dashed headings. Hilt must inject the fields
 * before onCreateView runs, which the @AndroidEntryPoint base arranges. The report is built once
 * per view creation, so its values and closing timestamp reflect that moment.
 */
package ch.srg.srgplayer.tv.ui.profile

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.dataprovider.SubscriptionRepository
import ch.srg.srgplayer.common.synchronization.PlayIdentityManager
import ch.srg.srgplayer.common.utils.AppUtils
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import ch.srg.srgplayer.tv.BuildConfig
import ch.srg.srgplayer.tv.R
import ch.srg.srgplayer.tv.databinding.FragmentSupportInformationBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class SupportInformationFragment : Hilt_SupportInformationFragment() {

  /**
   * Assigned in onCreateView; reading it before then throws UninitializedPropertyAccessException.
   */
  lateinit var binding: FragmentSupportInformationBinding

  @Inject lateinit var playIdentityManager: PlayIdentityManager

  @Inject lateinit var playPreferences: PlayPreferences

  @Inject lateinit var playSRGConfig: PlaySRGConfig

  @Inject lateinit var subscriptionRepository: SubscriptionRepository

  @Inject lateinit var tracker: Tracker

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    binding = FragmentSupportInformationBinding.inflate(inflater, container, false)
    // requireContext is safe here because the fragment is attached while onCreateView runs; the
    // text is computed synchronously on this thread.
    binding.details.text = getSupportInformation(requireContext())
    return binding.root
  }

  private fun getSupportInformation(context: Context): String {

    val builder = StringBuilder()
    // The contact line appears only when the support address has non-whitespace content; otherwise
    // the report opens directly with the general section.
    if (playSRGConfig.supportEmailAddress.isNotBlank()) {
      builder.append(getString(R.string.PLEASE_CONTACT_US_AT, playSRGConfig.supportEmailAddress) + " \n\n\n")
    }
    builder.append("General information\n------------------- \n")
    builder.append("App name: ${AppUtils.getApplicationName(context)} \n")
    builder.append(
        "App identifier: ${BuildConfig.APPLICATION_ID} \nApp version: ${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE}) " +
            "- ${BuildConfig.FLAVOR} \nLetterbox version: 8.3.1 \nBuild date: ${BuildConfig.BUILD_DATE} \n")
    // Prints "configured" or "NOT configured" instead of a raw boolean, via remoteConfigured.
    builder.append("Remote configuration: ${remoteConfigured()} \n")
    builder.append("OS: Android TV \n")
    builder.append("OS version: ${Build.VERSION.SDK_INT} \n")
    builder.append("Model identifier: ${Build.MODEL} \n")
    builder.append("\nUser settings \n------------------- \n")
    builder.append("Continuous playback: ${playPreferences.userContinuousPlaybackDelay} \n")
    builder.append("Background video playback enabled: ${playPreferences.isVideoBackgroundEnable()} \n")
    builder.append("Subtitle available: ${(playPreferences.userShowSubtitles)} \n")
    builder.append("Audio description available: ${(playPreferences.userShowAudioDescription)} \n")
    // The login line is written only when identity is enabled, and it shows the inverse of
    // needToLogin, so true means a user is logged in.
    if (playIdentityManager.enabled) {
      builder.append("Logged: ${!playIdentityManager.needToLogin} \n")
    }
    builder.append("Accessibility enabled: ${AppUtils.isTouchExplorationEnabled(context)} \n")
    builder.append("Network available: ${AppUtils.isNetworkAvailable(requireContext())} \n")
    builder.append("\nPush notification information \n------------------- \n")
    // Reflects whether the user has blocked this app's notifications in system settings,
    // independent of any subscriptions listed next.
    val notificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
    builder.append("Push notifications enabled: $notificationsEnabled \n")
    builder.append("Airship identifier: ${subscriptionRepository.getUAirshipId()} \n")
    // The list is interpolated with its own toString, so its exact format depends on the returned
    // type.
    builder.append("Subscribed URNs: ${subscriptionRepository.getShowSubscriptionList()} \n")
    // Date.toString uses the device's default time zone, so the same moment reads differently on
    // devices set to different zones.
    builder.append("\nExtracted on ${Date()}")
    return builder.toString()
  }

  /**
   * Maps the availability check to a readable label for the report.
   */
  private fun remoteConfigured(): String {
    return if (playSRGConfig.isRemoteConfigurationAvailable()) "configured" else "NOT configured"
  }
}
