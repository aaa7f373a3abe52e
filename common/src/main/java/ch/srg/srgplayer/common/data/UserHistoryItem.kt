package ch.srg.srgplayer.common.data

/**
 * Last playback position of an item, in seconds, as stored on a device.
 */
interface UserHistoryItem {
    var itemId: String
    var date: Long
    var deviceId: String?
    var lastPlaybackPosition: Double
    /**
     * These are the same sync flags as DataSyncEntity, though this interface does not extend it.
     */
    var dirty: Boolean
    var deleted: Boolean
}
