package ch.srg.srgplayer.notification

import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import javax.inject.Inject

/** The push listeners the application holds; no push service runs here, so nothing calls them yet. */
class PlayUAirshipListeners @Inject constructor(
    private val userDataRepository: UserDataRepository,
    private val tracker: Tracker
)
