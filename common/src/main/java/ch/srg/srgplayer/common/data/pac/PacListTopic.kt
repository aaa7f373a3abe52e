/*
 * Gives PacList a Topic element type and passes the list to its constructor.
 */
package ch.srg.srgplayer.common.data.pac

import ch.srg.dataProvider.integrationlayer.data.remote.Topic

class PacListTopic(listTopic: List<Topic>) : PacList<Topic>(listTopic)
