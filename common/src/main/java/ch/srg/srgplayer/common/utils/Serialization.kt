package ch.srg.srgplayer.common.utils

import kotlinx.serialization.json.Json

/**
 * The JSON settings for the integration-layer model; fields the model doesn't know are skipped.
 */
object Serialization {
    /**
     * A field the server adds does not fail parsing. One instance is shared for all decoding.
     */
    val ilJson = Json { ignoreUnknownKeys = true }
}
