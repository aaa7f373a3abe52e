/*
 * Fetches the status message for buConfig.bu and maps it to a Status, giving Status.NoMessage when
 * there is nothing to show.
 */
package ch.srg.srgplayer.common.dataprovider.statusMessage

import ch.srg.srgplayer.common.model.Status
import ch.srg.srgplayer.common.utils.config.BuConfig
import javax.inject.Inject

class StatusRepositoryImpl @Inject constructor(
    private val buConfig: BuConfig,
    private val statusMessageService: StatusMessageService,
) : StatusRepository {

    override suspend fun getStatus(): Status {
        // Any failure of the call, not only a missing message, ends as null here, so a network
        // error gives Status.NoMessage, as a blank text does.
        val message = runCatching { statusMessageService.getStatusMessage(buConfig.bu).data }.getOrNull()
        return if (message != null && message.text.isNotBlank()) Status.Message(message.id, message.text) else Status.NoMessage
    }
}
