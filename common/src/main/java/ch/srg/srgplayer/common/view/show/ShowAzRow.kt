package ch.srg.srgplayer.common.view.show

import ch.srg.dataProvider.integrationlayer.data.remote.Show

/** One row of the A–Z list: the shows starting with [header]. */
data class ShowAzRow(val header: String, val showList: List<Show>)
