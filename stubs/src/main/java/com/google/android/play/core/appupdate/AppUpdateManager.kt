// Stand-in for Google Play In-App Updates (com.google.android.play.core.appupdate), which can't run here:
// there is never an update, so no update flow starts.
package com.google.android.play.core.appupdate

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.install.model.UpdateAvailability

class AppUpdateInfo internal constructor(private val packageName: String) {
    fun packageName(): String = packageName

    fun updateAvailability(): Int = UpdateAvailability.UPDATE_NOT_AVAILABLE

    fun isUpdateTypeAllowed(appUpdateType: Int): Boolean = false
}

class AppUpdateManager internal constructor(private val context: Context) {
    val appUpdateInfo: Task<AppUpdateInfo>
        get() = Tasks.forResult(AppUpdateInfo(context.packageName))

    /** Returns false: with no update available, no flow is started. */
    fun startUpdateFlowForResult(appUpdateInfo: AppUpdateInfo, appUpdateType: Int, activity: Activity, requestCode: Int): Boolean = false
}

object AppUpdateManagerFactory {
    @JvmStatic
    fun create(context: Context): AppUpdateManager = AppUpdateManager(context.applicationContext)
}
