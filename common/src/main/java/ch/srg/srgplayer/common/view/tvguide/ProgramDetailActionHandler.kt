package ch.srg.srgplayer.common.view.tvguide

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.common.data.history.MediaDisplayableUserInformation
import ch.srg.srgplayer.common.model.PlayProgram

/** What the programme page's actions do (watch from start, watch later, add to the calendar). */
interface ProgramDetailActionHandler {
    /**
     * Either argument may be null.
     */
    fun onWatchFromStart(media: Media?, information: MediaDisplayableUserInformation?)

    fun onWatchLaterToggle(media: Media?)

    /**
     * vodMedia and liveMedia may each be null, independently of each other.
     */
    fun addToCalendar(program: PlayProgram?, vodMedia: Media?, liveMedia: Media?)
}
