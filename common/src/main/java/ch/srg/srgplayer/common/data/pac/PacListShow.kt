/*
 * Gives PacList a Show element type and passes the list to its constructor.
 */
package ch.srg.srgplayer.common.data.pac

import ch.srg.dataProvider.integrationlayer.data.remote.Show

class PacListShow(listShow: List<Show>) : PacList<Show>(listShow)
