/*
 * Keeps a Leanback row of segment cards in sync with an SRGLetterboxController that it listens to.
 * A media composition load or a stream timeline change rebuilds the item list from the parsed
 * segments, keeping only those visible on the current timeline. Segment start, switch, end and
 * list-change events only move the highlight by updating currentSegmentUrn. The setter of
 * currentSegmentUrn re-marks every item. Swapping the controller empties the row and resets the
 * highlight before it listens to the new controller.
 */
package ch.srg.letterbox.tv.segments

import android.text.TextUtils

import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.DiffCallback
import androidx.leanback.widget.ListRow

import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition
import ch.srg.mediaplayer.SRGMediaPlayerController
import ch.srg.mediaplayer.segment.model.SegmentList
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController

class SegmentListRow : ListRow(null, ArrayObjectAdapter(SegmentCardPresenter())), SRGLetterboxController.Listener {


    var letterboxController: SRGLetterboxController? = null
        set(value) {
            // The row unregisters from the old controller and clears its items before registering
            // with the new one, so events from the old controller can no longer reach the row.
            if (field != value) {
                field?.unregisterListener(this@SegmentListRow)
                clear()
                field = value
                value?.registerListener(this@SegmentListRow)
            }
        }

    private var currentSegmentUrn: String? = null
        set(value) {
            if (field != value) {
                updateCurrentSegmentUrn(value)
                field = value
            }
        }

    private val arrayAdapter: ArrayObjectAdapter
        get() = adapter as ArrayObjectAdapter


    fun hasSegments(): Boolean {
        return arrayAdapter.size() >= 1
    }

    private fun setSegmentList(segmentList: SegmentList) {
        // Segments not visible on the controller's timeline are dropped. An item is highlighted
        // when its segment matches the current URN, and that URN may be updated right after this
        // call.
        val segments = segmentList.filter { it.isVisible(letterboxController?.playerTimeLine) }
        val items = ArrayList<SegmentCardPresenter.SegmentItem>(segments.size)
        for (segment in segments) {
            items.add(SegmentCardPresenter.SegmentItem(segment, segment.isSameIdentifier(currentSegmentUrn)))
        }
        // The diff callback keeps items whose segment identifier is unchanged and rebinds those
        // whose segment or highlight flag differs.
        arrayAdapter.setItems(items, SEGMENT_ITEM_DIFF_CALLBACK)
    }

    override fun onMediaCompositionLoaded(letterboxController: SRGLetterboxController, mediaComposition: MediaComposition) {
        val segmentList = SRGLetterboxController.parseSegmentList(mediaComposition)
        // The list is built first so that setting the URN afterwards marks the new items. The URN
        // falls back from the controller's current segment to the composition's segment URN and
        // then to its chapter URN.
        setSegmentList(segmentList)
        currentSegmentUrn = letterboxController.currentSegment?.identifier ?: mediaComposition.segmentUrn ?: mediaComposition.chapterUrn
    }

    override fun onMediaPlayerEvent(
        letterboxController: SRGLetterboxController,
        mp: SRGMediaPlayerController?,
        event: SRGMediaPlayerController.Event?,
        mediaIdentifier: String?,
        mediaComposition: MediaComposition?
    ) {
        when (event?.type) {
            SRGMediaPlayerController.Event.Type.SEGMENT_START,
            SRGMediaPlayerController.Event.Type.SEGMENT_SWITCH,
            SRGMediaPlayerController.Event.Type.SEGMENT_END ->
                currentSegmentUrn = if (event.segment != null) event.segment.identifier else mediaIdentifier
            SRGMediaPlayerController.Event.Type.SEGMENT_LIST_CHANGE ->
                currentSegmentUrn = if (letterboxController.currentSegment != null) letterboxController.currentSegment?.identifier else mediaIdentifier

            SRGMediaPlayerController.Event.Type.STREAM_TIMELINE_CHANGED -> {
                // A timeline change can alter which segments are visible, so the list is rebuilt.
                val segmentList = SRGLetterboxController.parseSegmentList(mediaComposition)
                setSegmentList(segmentList)
            }
            else -> Unit
        }
    }

    private fun updateCurrentSegmentUrn(urn: String?) {
        // Each item is replaced with a copy whose highlight flag matches the given URN. With a
        // null URN, an item is highlighted only if isSameIdentifier(null) returns true.
        for (index in 0 until arrayAdapter.size()) {
            val item = arrayAdapter[index] as SegmentCardPresenter.SegmentItem
            val updated = item.copy(highlighted = item.segment.isSameIdentifier(urn))
            arrayAdapter.replace(index, updated)
        }
    }

    private fun clear() {
        arrayAdapter.clear()
        // The adapter is already empty here, so the URN setter has no items to update.
        currentSegmentUrn = null
    }

    companion object {

        private val SEGMENT_ITEM_DIFF_CALLBACK: DiffCallback<SegmentCardPresenter.SegmentItem> =
            object : DiffCallback<SegmentCardPresenter.SegmentItem>() {

                override fun areItemsTheSame(oldItem: SegmentCardPresenter.SegmentItem, newItem: SegmentCardPresenter.SegmentItem): Boolean {
                    // Two items count as the same item when their segment identifiers are equal,
                    // and TextUtils.equals treats two nulls as equal.
                    return TextUtils.equals(oldItem.segment.identifier, newItem.segment.identifier)
                }

                override fun areContentsTheSame(oldItem: SegmentCardPresenter.SegmentItem, newItem: SegmentCardPresenter.SegmentItem): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
