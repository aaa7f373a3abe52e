package ch.srg.srgplayer.common.view.tvguide

import ch.srg.srgplayer.common.model.PlayProgram

/** What the TV guide does when a programme is chosen. */
interface ProgramClickHandler {
    /**
     * The programme is never null here, unlike in the detail actions.
     */
    fun onProgramClick(program: PlayProgram)
}
