/*
 * Computes a whole-number download percentage from the total size and received byte count, both
 * optional.
 */
package ch.srg.srgplayer.common.data.entity

data class MediaDownloadProgress(
    var downloadSize: Long? = null,
    var downloadedBytes: Long? = null,
) {

    fun percent(): Int {
        return when {
            downloadSize == null || downloadedBytes == null -> 0
            // Avoids dividing by zero; for example, 50 of 200 bytes gives 25.
            downloadSize!! <= 0L -> 0
            else -> ((downloadedBytes!! * 100) / downloadSize!!).toInt()
        }
    }

}
