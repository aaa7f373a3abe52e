/*
 * Show card that PacListRow puts first in lists carrying a show.
 */
package ch.srg.srgplayer.tv.model

import ch.srg.dataProvider.integrationlayer.data.remote.Show

data class ShowTeaser(val show: Show)
