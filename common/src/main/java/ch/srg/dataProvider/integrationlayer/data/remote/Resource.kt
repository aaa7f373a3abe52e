package ch.srg.dataProvider.integrationlayer.data.remote

import kotlinx.serialization.Serializable

/**
 * One stream of a chapter. dvr: the live stream can be played back in time.
 */
@Serializable
data class Resource(
    val url: String,
    val streamingMethod: StreamingMethod,
    val quality: Quality,
    val presentation: Presentation = Presentation.DEFAULT,
    val live: Boolean = false,
    val dvr: Boolean = false,
    private val subtitleVariants: List<Variant>? = null,
    private val audioVariants: List<Variant>? = null
) {
    /**
     * subtitleVariants is private and read only here. The result is null when the JSON has no
     * list, which is not the same as an empty list.
     */
    fun getSubtitleVariants(): List<Variant>? = subtitleVariants

    /**
     * Same as getSubtitleVariants: null means no list was sent.
     */
    fun getAudioVariants(): List<Variant>? = audioVariants
}

/**
 * An audio or subtitle track. type null: the plain track of its language.
 */
@Serializable
data class Variant(
    val locale: String,
    val language: String,
    val type: VariantType? = null,
    val source: VariantSource? = null
)
