package ch.srg.srgplayer.common.data.entity

/**
 * Flags of a row that still has to be sent to (dirty) or removed from (deleted) the remote service.
 */
interface DataSyncEntity {
    var dirty: Boolean
    /**
     * A deleted row is only flagged, so it stays stored until its removal can be synced.
     */
    var deleted: Boolean
}
