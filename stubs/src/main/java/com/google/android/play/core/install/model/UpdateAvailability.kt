// Stand-in for Google Play In-App Updates' constants (com.google.android.play.core.install.model), not available here.
package com.google.android.play.core.install.model

object UpdateAvailability {
    const val UNKNOWN = 0
    const val UPDATE_NOT_AVAILABLE = 1
    const val UPDATE_AVAILABLE = 2
    const val DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS = 3
}

object AppUpdateType {
    const val FLEXIBLE = 0
    const val IMMEDIATE = 1
}
