/*
 * A serializable page of those rows, holding the items and the next value, both null by default,
 * as a ListResult.
 */
package ch.srg.srgplayer.common.dataprovider.paging

import ch.srg.dataProvider.integrationlayer.data.remote.ListResult

import kotlinx.serialization.Serializable

@Serializable
data class PacPageMediaPagedListResult(
    override val data: List<PacPageMediaListItem>? = null,
    override val next: String? = null
) : ListResult<PacPageMediaListItem>()
