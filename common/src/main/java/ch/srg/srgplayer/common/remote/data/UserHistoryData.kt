package ch.srg.srgplayer.common.remote.data

import ch.srg.srgplayer.common.data.UserHistoryItem

import com.google.gson.annotations.SerializedName

/**
 * Objet gérant les données lié à une position dans la session de lecture
 */
data class UserHistoryData(
    @SerializedName("item_id")
    override var itemId: String,
    override var date : Long,
    @SerializedName("device_id")
    override var deviceId: String?,
    @SerializedName("last_playback_position")
    override var lastPlaybackPosition : Double,
    override var dirty: Boolean = false,
    override var deleted: Boolean = false
) : UserHistoryItem
