/*
 * Queries the store for update info asynchronously. It starts the flexible in-app update only when
 * an update is available and that update type is allowed.
 */
package ch.srg.srgplayer.common.utils.google

import android.app.Activity
import android.content.Context
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/** Starts the store's flexible update flow when the store offers an update. */
class InAppUpdate(context: Context, config: PlaySRGConfig) {
    private val appUpdateManager = AppUpdateManagerFactory.create(context)

    fun checkForUpdate(activity: Activity) {
        // Only the success listener acts, so a failed query starts nothing.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                // The store's update screen reports its outcome to the activity's result callback,
                // tagged with REQUEST_CODE.
                appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, REQUEST_CODE)
            }
        }
    }

    companion object {
        /**
         * Public so the activity can match this code when the update result comes back.
         */
        const val REQUEST_CODE = 4242
    }
}
