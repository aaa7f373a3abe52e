/*
 * Wraps an optional Data holding a message id and text; both toString overrides give the data
 * class default form.
 */
package ch.srg.srgplayer.common.data

data class StatusMessageData(
    val data: Data?
) {

    override fun toString(): String {
        return "StatusMessageData(data=$data)"
    }

    data class Data(
        val id: String,
        val text: String,
    ) {
        override fun toString(): String {
            return "Data(id=$id, text=$text)"
        }
    }
}
