package ch.srg.srgplayer.common.view.pac

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Topic
import ch.srg.srgplayer.common.data.pac.PacSection

/**
 * What a page of sections does when a section, one of its items or one of its shortcuts is chosen.
 */
interface PacSectionHandler {
    fun onPacSectionClick(pacSection: PacSection)

    /**
     * Overloads are chosen by the item's static type, so a Media typed as Any matches none of
     * them.
     */
    fun onPacSectionItemClick(pacSection: PacSection, media: Media)

    fun onPacSectionItemClick(pacSection: PacSection, show: Show)

    /**
     * A topic item arrives without its section.
     */
    fun onPacSectionItemClick(topic: Topic)

    fun onPacSectionItemLongClick(pacSection: PacSection, media: Media): Boolean

    fun onPacSectionItemLongClick(pacSection: PacSection, show: Show): Boolean

    fun onPacSearchShowAtoZ(pacSection: PacSection)

    fun onPacSearchShowByDate(pacSection: PacSection)

    fun openTVShowAccess()

    fun openRadioShowAccess()

    fun openTVGuide()
}
