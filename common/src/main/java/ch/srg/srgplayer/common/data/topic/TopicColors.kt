package ch.srg.srgplayer.common.data.topic

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON keys "firstColor" and "secondColor" onto the hex properties; reduceBrightness
 * is false unless set.
 */
data class TopicColors(
    /**
     * The first of two hex colors
     */
    @SerializedName("firstColor") val firstColorHex: String,
    /**
     * The second of two hex colors
     */
    @SerializedName("secondColor") val secondColorHex: String,
    /**
     * Whether the brightness of the colors must be reduced
     */
    @SerializedName("reduceBrightness") val reduceBrightness: Boolean = false
)
