package ch.srg.srgplayer.common.dataprovider.statusMessage

import ch.srg.srgplayer.common.model.Status

/**
 * Callers always get a Status; a failed load counts as no message.
 */
interface StatusRepository {

    /** The current service status message of the app's business unit; none when it can't be had. */
    suspend fun getStatus(): Status
}
