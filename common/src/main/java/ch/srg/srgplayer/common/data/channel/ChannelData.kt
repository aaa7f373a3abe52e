/*
 * Holds the display data for a channel: its ids, name, raw color strings, show type, list module
 * styles and flags. It can be built from a RadioChannel. The color getters turn the stored strings
 * into color ints through one shared parser, which falls back to a fixed default. equals and
 * hashCode are written by hand so that the array field is compared and hashed by its content and
 * the two stay consistent.
 */
package ch.srg.srgplayer.common.data.channel

import android.graphics.Color
import android.text.TextUtils
import androidx.annotation.ColorInt
import java.io.Serializable

/**
 * Display data for a channel
 */
data class ChannelData(val channelId: String, val name: String, val resourceId: String, private val color: String? = null, private val secondColor: String? = null, private val titleColor: String? = null, val showType: String? = null, val listModuleStyle: Array<String>? = null, val isHasMultiLiveStream: Boolean = false, val homepageHidden: Boolean = false, val shareURL: String? = null) : Serializable {

    /**
     * Copies the fields in order, so hasRegionalRadio becomes isHasMultiLiveStream, and a null
     * showType becomes ShowType.SHOW.
     */
    constructor(radioChannel: RadioChannel) : this(
            radioChannel.channelId,
            radioChannel.radioName,
            radioChannel.resourceName,
            radioChannel.backgroundColor,
            radioChannel.backgroundSecondaryColor,
            radioChannel.foregroundColor,
            radioChannel.showType ?: ShowType.SHOW,
            radioChannel.listModuleStyle,
            radioChannel.hasRegionalRadio,
            radioChannel.homepageHidden,
            radioChannel.shareURL
    )

    /**
     * Falls back to Color.DKGRAY when color is null, empty or unparsable; for example "#FF0000"
     * gives 0xFFFF0000 and "xyz" gives DKGRAY.
     */
    @ColorInt
    fun getColor(): Int = parseColorWithDefaultColor(color, Color.DKGRAY)

    @ColorInt
    fun getTitleColor(): Int = parseColorWithDefaultColor(titleColor, Color.WHITE)

    @ColorInt
    fun getSecondColor(): Int = parseColorWithDefaultColor(secondColor, Color.LTGRAY)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ChannelData

        if (channelId != other.channelId) return false
        if (name != other.name) return false
        if (resourceId != other.resourceId) return false
        if (color != other.color) return false
        if (secondColor != other.secondColor) return false
        if (titleColor != other.titleColor) return false
        if (showType != other.showType) return false
        // Arrays are compared by content
        if (listModuleStyle != null) {
            if (other.listModuleStyle == null) return false
            if (!listModuleStyle.contentEquals(other.listModuleStyle)) return false
        } else if (other.listModuleStyle != null) return false
        if (isHasMultiLiveStream != other.isHasMultiLiveStream) return false
        if (homepageHidden != other.homepageHidden) return false
        if (shareURL != other.shareURL) return false

        return true
    }

    /**
     * Uses contentHashCode for listModuleStyle because a data class would otherwise hash the array
     * by identity, breaking the rule that equal objects have equal hashes.
     */
    override fun hashCode(): Int {
        var result = channelId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + resourceId.hashCode()
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + (secondColor?.hashCode() ?: 0)
        result = 31 * result + (titleColor?.hashCode() ?: 0)
        result = 31 * result + (showType?.hashCode() ?: 0)
        result = 31 * result + (listModuleStyle?.contentHashCode() ?: 0)
        result = 31 * result + isHasMultiLiveStream.hashCode()
        result = 31 * result + homepageHidden.hashCode()
        result = 31 * result + (shareURL?.hashCode() ?: 0)
        return result
    }

    companion object {

        /**
         * Has empty ids and default values, so all three color getters return their fallbacks.
         */
        val EMPTY = ChannelData("", "", "")

        @ColorInt
        private fun parseColorWithDefaultColor(rgba: String?, @ColorInt defaultColor: Int): Int {
            var color = defaultColor
            // TextUtils.isEmpty catches both null and "", so parseColor only sees non-empty text;
            // a malformed string throws IllegalArgumentException, which is swallowed to keep the
            // default.
            if (!TextUtils.isEmpty(rgba)) {
                try {
                    color = Color.parseColor(rgba)
                } catch (ignored: IllegalArgumentException) {
                }

            }
            return color
        }
    }

}
