/*
 * Connects a Letterbox controller to a Leanback playback screen. The controller may be set before
 * or after the view exists. setUp builds the glue, the adapter and the overlay binding only once
 * both the controller and the overlay view are present. tearDown undoes this whenever the
 * controller changes or the view is destroyed. The segment row shows only when segments are
 * enabled and a glue is set up; clicking an unblocked segment seeks to its mark-in and plays.
 */
package ch.srg.letterbox.tv

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.leanback.app.LetterboxPlaybackFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ClassPresenterSelector
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.OnItemViewClickedListener
import ch.srg.letterbox.tv.segments.SegmentCardPresenter
import ch.srg.letterbox.tv.segments.SegmentListRow
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController

/**
 * The TV player screen for a Letterbox controller: transport controls, the segment row (when
 * [segmentsEnabled]) and the overlays (time block, error, continuous playback).
 */
class SRGLetterboxPlaybackFragment : LetterboxPlaybackFragment() {

    var letterboxController: SRGLetterboxController? = null
        set(value) {
            // Assigning the same controller again is ignored, so the glue is not rebuilt.
            if (field != value) {
                field = value
                tearDown()
                setUp()
            }
        }

    var segmentsEnabled: Boolean = false
        set(value) {
            field = value
            updateSegmentRow()
        }

    private var glue: LetterboxPlaybackControlGlue? = null
    private var overlay: LetterboxPlayerOverlayView? = null
    private val segmentListRow = SegmentListRow()
    /**
     * Only the segment row has a presenter here, and updateSegmentRow adds it at most once.
     */
    private val rows = ArrayObjectAdapter(ClassPresenterSelector().addClassPresenter(SegmentListRow::class.java, ListRowPresenter()))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = rows
        setOnItemViewClickedListener(OnItemViewClickedListener { _, item, _, _ ->
            val segment = (item as? SegmentCardPresenter.SegmentItem)?.segment ?: return@OnItemViewClickedListener
            if (!segment.isBlocked) {
                letterboxController?.seekTo(segment.markIn)
                letterboxController?.play()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The overlay is added on top of the fragment's root view, which must be a ViewGroup for
        // this cast.
        overlay = LetterboxPlayerOverlayView(requireContext()).also { (view as ViewGroup).addView(it) }
        setUp()
    }

    override fun onDestroyView() {
        tearDown()
        overlay = null
        super.onDestroyView()
    }

    private fun setUp() {
        val controller = letterboxController ?: return
        val overlay = overlay ?: return
        glue = LetterboxPlaybackControlGlue(requireContext(), LetterboxPlayerAdapter(controller)).also {
            it.host = LetterboxFragmentGlueHost(this)
        }
        overlay.letterboxController = controller
        updateSegmentRow()
    }

    private fun tearDown() {
        glue?.host = null
        glue = null
        overlay?.letterboxController = null
        segmentListRow.letterboxController = null
    }

    private fun updateSegmentRow() {
        // Requiring a glue keeps the row hidden until setUp has run. Example: enabling segments
        // before the view exists only records the flag, and setUp adds the row later.
        val show = segmentsEnabled && glue != null
        segmentListRow.letterboxController = if (show) letterboxController else null
        val index = rows.indexOf(segmentListRow)
        if (show && index < 0) rows.add(segmentListRow) else if (!show && index >= 0) rows.removeItems(index, 1)
    }
}
