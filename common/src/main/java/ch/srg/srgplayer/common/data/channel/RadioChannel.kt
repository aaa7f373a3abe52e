/*
 * Holds a radio channel's raw fields, which ChannelData's secondary constructor copies in order.
 * Most properties are var, so equals and hashCode results change when they are reassigned. An
 * instance changed while it is a key in a hash map or set then sits in the wrong bucket. equals
 * and hashCode are overridden so that listModuleStyle is compared and hashed by content rather
 * than by array identity.
 */
package ch.srg.srgplayer.common.data.channel

import java.io.Serializable

data class RadioChannel(var channelId: String,  var radioName: String,  var resourceName: String, var backgroundColor: String?, val backgroundSecondaryColor: String?, var foregroundColor: String?, val showType: String? = null, var listModuleStyle: Array<String>?, var hasRegionalRadio: Boolean = false, var homepageHidden: Boolean = false, val shareURL: String? = null) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RadioChannel

        if (channelId != other.channelId) return false
        if (radioName != other.radioName) return false
        if (resourceName != other.resourceName) return false
        if (backgroundColor != other.backgroundColor) return false
        if (backgroundSecondaryColor != other.backgroundSecondaryColor) return false
        if (foregroundColor != other.foregroundColor) return false
        if (showType != other.showType) return false
        // Arrays are compared by content
        if (listModuleStyle != null) {
            if (other.listModuleStyle == null) return false
            if (!listModuleStyle.contentEquals(other.listModuleStyle)) return false
        } else if (other.listModuleStyle != null) return false
        if (hasRegionalRadio != other.hasRegionalRadio) return false
        if (homepageHidden != other.homepageHidden) return false
        if (shareURL != other.shareURL) return false

        return true
    }

    /**
     * Folds each field in the same order as equals, multiplying by 31, with null counted as 0. For
     * example, two channels that differ only by a null versus an empty listModuleStyle hash
     * differently, since the empty array's contentHashCode is 1.
     */
    override fun hashCode(): Int {
        var result = channelId.hashCode()
        result = 31 * result + radioName.hashCode()
        result = 31 * result + resourceName.hashCode()
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + (backgroundSecondaryColor?.hashCode() ?: 0)
        result = 31 * result + (foregroundColor?.hashCode() ?: 0)
        result = 31 * result + (showType?.hashCode() ?: 0)
        result = 31 * result + (listModuleStyle?.contentHashCode() ?: 0)
        result = 31 * result + hasRegionalRadio.hashCode()
        result = 31 * result + homepageHidden.hashCode()
        result = 31 * result + (shareURL?.hashCode() ?: 0)
        return result
    }
}
