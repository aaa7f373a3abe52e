/*
 * Carries a recommendation's id, title and media URNs, each nullable and null by default.
 */
package ch.srg.srgplayer.common.data.playlist

data class RecommendedListData(val recommendationId: String? = null, val title: String? = null, val urns: List<String>? = null)
