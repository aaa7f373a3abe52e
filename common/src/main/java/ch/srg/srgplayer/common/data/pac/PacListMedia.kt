/*
 * Gives PacList a Media element type and passes the list to its constructor.
 */
package ch.srg.srgplayer.common.data.pac

import ch.srg.dataProvider.integrationlayer.data.remote.Media

class PacListMedia(listMedia: List<Media>) : PacList<Media>(listMedia)
