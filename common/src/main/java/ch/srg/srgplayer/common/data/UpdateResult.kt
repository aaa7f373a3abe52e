/*
 * Describes an update as message text plus a level of None, Optional or Mandatory; isMandatory is
 * true only for Mandatory.
 */
package ch.srg.srgplayer.common.data

data class UpdateResult(val text: String, val type: Type) {

    val isMandatory: Boolean
        get() = type == Type.Mandatory

    enum class Type {
        None, Optional, Mandatory
    }

    override fun toString(): String {
        return "UpdateResult(text=$text, type=$type)"
    }


}
