/*
 * Lets the user pick a Letterbox controller's audio and subtitle tracks in a guided-step list.
 * instantiate must hand over the controller before the actions are built; without it the list
 * stays empty and clicks do nothing. Each track row gets a sequential id that indexes the tracks
 * map. A click is mapped back through that id to its track, which is then set on the controller.
 */
package ch.srg.letterbox.tv

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.leanback.app.GuidedStepSupportFragment
import androidx.leanback.widget.GuidanceStylist
import androidx.leanback.widget.GuidedAction
import ch.srg.dataProvider.integrationlayer.data.remote.Variant
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController

/**
 * Audio and subtitle choice for the controller's media: one checked list each (audio only with two
 * tracks or more).
 */
class PlayerSettingsFragment : GuidedStepSupportFragment() {

    private var letterboxController: SRGLetterboxController? = null
    /**
     * Maps action ids to tracks. The "subtitles off" row maps to null, so clicking it clears the
     * subtitle selection.
     */
    private val tracks = HashMap<Long, Variant?>()

    override fun onCreateGuidance(savedInstanceState: Bundle?) =
        GuidanceStylist.Guidance(getString(R.string.PLAYER_SETTINGS), null, null, null)

    override fun onCreateActions(actions: MutableList<GuidedAction>, savedInstanceState: Bundle?) {
        val controller = letterboxController ?: return
        val audioTracks = controller.audioTrackList
        if (audioTracks.size > 1) {
            actions.add(header(R.string.PLAYER_SETTINGS_AUDIO))
            // When no audio track is selected, the first one is shown as checked.
            audioTracks.forEach { actions.add(track(AUDIO, it.language, it, it == (controller.selectedAudioTrack ?: audioTracks.first()))) }
        }
        actions.add(header(R.string.PLAYER_SETTINGS_SUBTITLES))
        actions.add(track(SUBTITLES, getString(R.string.PLAYER_SETTINGS_SUBTITLES_OFF), null, controller.selectedSubtitleTrack == null))
        controller.getSubtitleTrackList(true).forEach { actions.add(track(SUBTITLES, it.language, it, it == controller.selectedSubtitleTrack)) }
    }

    override fun onGuidedActionClicked(action: GuidedAction) {
        val controller = letterboxController ?: return
        if (action.checkSetId == AUDIO) controller.selectedAudioTrack = tracks[action.id]
        if (action.checkSetId == SUBTITLES) controller.selectedSubtitleTrack = tracks[action.id]
    }

    private fun header(title: Int) = GuidedAction.Builder(requireContext()).title(title).infoOnly(true).focusable(false).build()

    private fun track(checkSet: Int, title: String, track: Variant?, checked: Boolean): GuidedAction {
        // Ids follow insertion order. With three audio tracks, these get ids 0 to 2, "subtitles
        // off" gets 3 and the subtitle tracks start at 4; header rows don't take ids from this
        // counter.
        val id = tracks.size.toLong()
        tracks[id] = track
        return GuidedAction.Builder(requireContext()).id(id).title(title).checkSetId(checkSet).checked(checked).build()
    }

    companion object {
        private const val AUDIO = 1
        private const val SUBTITLES = 2

        fun instantiate(letterboxController: SRGLetterboxController): Fragment =
            PlayerSettingsFragment().apply { this.letterboxController = letterboxController }
    }
}
