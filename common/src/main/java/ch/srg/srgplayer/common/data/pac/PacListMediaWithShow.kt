/*
 * Holds a Media list as a PacList, together with a Show that may be null.
 */
package ch.srg.srgplayer.common.data.pac

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Show

class PacListMediaWithShow(listMedia: List<Media>, val show: Show?) : PacList<Media>(listMedia)
