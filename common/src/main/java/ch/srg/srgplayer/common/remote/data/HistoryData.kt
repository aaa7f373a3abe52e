/*
 * One page of history: entries, total count, a nullable next value, and last_update.
 */
package ch.srg.srgplayer.common.remote.data

import com.google.gson.annotations.SerializedName

data class HistoryData(val data: List<UserHistoryData>, val total: Int, val next: String?, @SerializedName("last_update") var lastUpdate: Long)
