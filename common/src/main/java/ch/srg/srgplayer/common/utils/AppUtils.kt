/*
 * Stateless helpers for the build type, TV mode, device and app names, touch exploration and
 * connectivity. Each one reads the context or system at call time.
 */
package ch.srg.srgplayer.common.utils

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.accessibility.AccessibilityManager
import android.os.Build
import ch.srg.mediaplayer.utils.UiModeUtils
import ch.srg.srgplayer.common.BuildConfig

object AppUtils {

    /**
     * Mutable, so the sender can add its result to the intent (the sign-in adds the login result).
     */
    fun createPendingIntent(context: Context, intent: Intent): PendingIntent =
        PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)

    fun isRelease(): Boolean = !BuildConfig.DEBUG

    fun isTv(context: Context): Boolean = UiModeUtils.isAndroidTV(context)

    /**
     * The device's name as its history entries carry it.
     */
    fun getDeviceName(context: Context): String =
        if (Build.MODEL.startsWith(Build.MANUFACTURER, ignoreCase = true)) Build.MODEL else "${Build.MANUFACTURER} ${Build.MODEL}"

    /**
     * Returns an empty string when context is null.
     */
    fun getApplicationName(context: Context?): String =
        context?.let { it.applicationInfo.loadLabel(it.packageManager).toString() }.orEmpty()

    /**
     * Returns false when context is null or the accessibility service cannot be obtained.
     */
    fun isTouchExplorationEnabled(context: Context?): Boolean =
        (context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)?.isTouchExplorationEnabled == true

    /**
     * Returns false when there is no connectivity service, no active network, or no capabilities
     * for it. Otherwise it returns whether the active network declares internet capability, which
     * does not mean internet access was validated.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
