package ch.srg.dataProvider.integrationlayer.data.remote

import kotlinx.serialization.Serializable

/**
 * Width over height as two ints, e.g. numerator 16 and denominator 9.
 */
@Serializable
data class AspectRatio(val numerator: Int, val denominator: Int)

/**
 * The point of an image to keep when cropping, in percent of its width and height.
 */
@Serializable
data class FocalPoint(val relativeWidth: Int, val relativeHeight: Int)

@Serializable
data class Referrer(val title: String)

@Serializable
data class SocialCountEntry(val key: String, val value: Int)

/**
 * description is an empty string when the JSON leaves it out. Only id and title are required.
 */
@Serializable
data class RelatedContent(val id: String, val title: String, val description: String = "")

/**
 * One image holding rows x columns thumbnails of thumbnailWidth x thumbnailHeight, one every interval ms.
 */
@Serializable
data class SpriteSheet(
    val url: String,
    val rows: Int,
    val columns: Int,
    val thumbnailWidth: Int,
    val thumbnailHeight: Int,
    val interval: Long
)
