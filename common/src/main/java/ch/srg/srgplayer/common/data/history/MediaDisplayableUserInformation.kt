package ch.srg.srgplayer.common.data.history

import androidx.lifecycle.MutableLiveData

/**
 * What is shown of the user's history for one media: the last playback position in milliseconds.
 */
class MediaDisplayableUserInformation {
    /**
     * This is in milliseconds, unlike the seconds stored in UserHistoryEntity.
     */
    val lastPlaybackPosition = MutableLiveData<Long>()
}
