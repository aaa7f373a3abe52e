/*
 * Notification setting; Gson reads and writes isNewOD under the JSON key newod.
 */
package ch.srg.srgplayer.common.remote.data

import com.google.gson.annotations.SerializedName

data class FavoriteNotificationData(@SerializedName("newod") var isNewOD: Boolean)
