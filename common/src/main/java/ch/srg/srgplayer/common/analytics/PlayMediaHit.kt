package ch.srg.srgplayer.common.analytics

import ch.srg.srgplayer.common.dataprovider.PlayDataProvider

/**
 * The data provider through which media plays are counted, handed to the [Tracker].
 */
class PlayMediaHit(val playDataProvider: PlayDataProvider)
