/*
 * Holds the integration layer's fixed value sets. No constant carries a @SerialName, so
 * kotlinx.serialization reads and writes each one by its constant name exactly as spelled. Under
 * default Json settings, a string that matches no constant fails decoding.
 */
package ch.srg.dataProvider.integrationlayer.data.remote

import kotlinx.serialization.Serializable

@Serializable
enum class Vendor { SRF, RTS, RSI, RTR, SWI }

@Serializable
enum class Transmission { TV, RADIO, ONLINE }

@Serializable
enum class MediaType { VIDEO, AUDIO }

@Serializable
enum class Type { EPISODE, EXTRACT, TRAILER, CLIP, LIVESTREAM, SCHEDULED_LIVESTREAM }

/**
 * UNKNOWN is an ordinary constant, so only the literal string selects it; other unlisted reasons
 * do not fall back to it.
 */
@Serializable
enum class BlockReason { GEOBLOCK, LEGAL, COMMERCIAL, AGERATING18, AGERATING12, STARTDATE, ENDDATE, UNKNOWN }

/**
 * NONE: no youth protection.
 */
@Serializable
enum class YouthProtectionColor { NONE, YELLOW, RED }

@Serializable
enum class Presentation { DEFAULT, VIDEO_360 }

@Serializable
enum class Quality { SD, HD }

@Serializable
enum class StreamingMethod { PROGRESSIVE, HLS, DASH }

@Serializable
enum class VariantType { AUDIO_DESCRIPTION }

@Serializable
enum class VariantSource { HLS, EXTERNAL }

/**
 * Live center lists: upcoming scheduled livestreams, or past events as episodes.
 */
@Serializable
enum class LiveCenterType { SCHEDULED_LIVESTREAM, EPISODE }

@Serializable
enum class MediaFilter { EPISODES_ONLY, NO_EPISODES }
