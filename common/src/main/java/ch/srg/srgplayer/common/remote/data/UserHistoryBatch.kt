/*
 * Wraps a list of user history entries in a single data field.
 */
package ch.srg.srgplayer.common.remote.data

data class UserHistoryBatch(var data: List<UserHistoryData>)
