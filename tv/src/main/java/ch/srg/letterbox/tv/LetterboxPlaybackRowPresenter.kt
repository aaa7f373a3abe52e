/*
 * Presents a Leanback playback controls row made of a description dock, two control-bar docks, a
 * seek bar and a live indicator, bound to a LetterboxPlaybackControlsRow. createRowViewHolder
 * inflates the layout and builds a ViewHolder around the shared control-bar presenters and an
 * optional description presenter. onBindRowViewHolder fills each BoundData with the row's action
 * adapters, pushes the current progress state, then registers the ViewHolder's progress callback
 * on the row; onUnbindRowViewHolder removes it. Control clicks travel through
 * BoundData.rowViewHolder to the row's item click listener, and seek-bar events toggle the docks
 * and forward the final position to the PlaybackSeekUi client.
 */
package ch.srg.letterbox.tv

import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import androidx.leanback.widget.ControlButtonPresenterSelector
import androidx.leanback.widget.LetterboxControlBarPresenter
import androidx.leanback.widget.PlaybackControlsRow
import androidx.leanback.widget.PlaybackRowPresenter
import androidx.leanback.widget.PlaybackSeekUi
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.RowPresenter
import ch.srg.mediaplayer.segment.model.MediaPlayerTimeLine
import ch.srg.srgmediaplayer.fragment.views.LetterboxSeekBarView

@Suppress("LeakingThis")
open class LetterboxPlaybackRowPresenter : PlaybackRowPresenter() {

    /**
     * Holds one row's views and implements PlaybackSeekUi, so the client attached by the glue
     * hears about a position only when the user finishes seeking on the seek bar.
     */
    class ViewHolder(
        view: View,
        primaryControlBarPresenter: LetterboxControlBarPresenter,
        secondaryControlBarPresenter: LetterboxControlBarPresenter,
        descriptionPresenter: Presenter?
    ) : PlaybackRowPresenter.ViewHolder(view), PlaybackSeekUi {
        /**
         * Only onSeekPositionChanged is called on this client, from onUserSeekEnd; while it is
         * null a chosen seek position is not reported anywhere.
         */
        var playbackSeeUiClient: PlaybackSeekUi.Client? = null
        /**
         * The layout must contain this id; if findViewById returns null, the !! throws a
         * NullPointerException during construction.
         */
        val descriptionDock: ViewGroup = view.findViewById(R.id.description_dock)!!
        val descriptionViewHolder: Presenter.ViewHolder?
        val controlsDock: ViewGroup = view.findViewById(R.id.controls_dock)!!
        val secondaryControlsDock: ViewGroup = view.findViewById(R.id.secondary_controls_dock)!!
        var controlsVh: Presenter.ViewHolder
        var secondaryControlsVh: Presenter.ViewHolder
        /**
         * Filled in onBindRowViewHolder; its rowViewHolder is read by the control click listener
         * and by onUserSeekEnd, which both need a bound row.
         */
        val controlBoundData: BoundData
        val secondaryControlBoundData: BoundData
        val playbackProgress: LetterboxSeekBarView
        val liveIndicator: View
        val onPlaybackProgressCallback: PlaybackControlsRow.OnPlaybackProgressCallback
        val seekBarCallback: LetterboxSeekBarView.OnSeekChangedListener
        val accessibilityManager: AccessibilityManager

        init {
            // Null when no descriptionPresenter was set before this ViewHolder was created;
            // setting one later does not reach existing ViewHolders.
            descriptionViewHolder = descriptionPresenter?.onCreateViewHolder(descriptionDock)
            if (descriptionViewHolder != null) {
                descriptionDock.addView(descriptionViewHolder.view)
            }
            controlsVh = primaryControlBarPresenter.onCreateViewHolder(controlsDock).also { vh ->
                controlsDock.addView(vh.view)
            }
            secondaryControlsVh =
                secondaryControlBarPresenter.onCreateViewHolder(secondaryControlsDock)
                    .also { vh ->
                        secondaryControlsDock.addView(vh.view)
                    }
            controlBoundData = BoundData()
            secondaryControlBoundData = BoundData()
            playbackProgress = view.findViewById(R.id.playback_progress)!!
            liveIndicator = view.findViewById(R.id.live_indicator)!!
            // Registered on the row at bind time, so these methods run for each later change the
            // row reports.
            onPlaybackProgressCallback = object : PlaybackControlsRow.OnPlaybackProgressCallback() {
                override fun onCurrentPositionChanged(row: PlaybackControlsRow, ms: Long) {
                    this@ViewHolder.setCurrentPosition(ms)
                }

                // A duration change re-reads the whole timeline from the row, because it can
                // switch the row between the seek bar and the live indicator; the cast requires a
                // LetterboxPlaybackControlsRow.
                override fun onDurationChanged(row: PlaybackControlsRow, ms: Long) {
                    this@ViewHolder.setTimeLine(
                        (row as LetterboxPlaybackControlsRow).timeLine,
                        row.isPlaying
                    )
                }

                override fun onBufferedPositionChanged(row: PlaybackControlsRow, ms: Long) {
                    this@ViewHolder.setBufferedPosition(ms)
                }
            }
            seekBarCallback = object : LetterboxSeekBarView.OnSeekChangedListener {
                // Without touch exploration the control docks are hidden for the whole seek and
                // restored on end or cancel.
                override fun onUserSeekStart() {
                    if (!isAccessibilityEnabled) {
                        hideControls()
                    }
                }

                // Without touch exploration the docks come back and the glue host hides the
                // overlay with animation; this assumes the row was bound and its item is a
                // LetterboxPlaybackControlGlue. With touch exploration, accessibility focus is
                // cleared from the row instead. In both cases the client gets the final time.
                override fun onUserSeekEnd(time: Long) {
                    if (!isAccessibilityEnabled) {
                        showControls()
                        ((controlBoundData.rowViewHolder?.row as PlaybackControlsRow).item as LetterboxPlaybackControlGlue)
                            .host?.hideControlsOverlay(
                                /* runAnimation = */ true
                            )
                    } else {
                        view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS, null)
                    }
                    playbackSeeUiClient?.onSeekPositionChanged(time)
                }

                override fun onUserCancelSeeking() {
                    if (!isAccessibilityEnabled) {
                        showControls()
                    }
                }

                override fun onUserIsSeeking(time: Long) {
                    // Ignored
                }
            }
            accessibilityManager =
                view.context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

            playbackProgress.setOnSeekChangedListener(seekBarCallback)
            // Uses AccessibilityManager.isEnabled, which is true for any enabled service, while
            // seek behaviour elsewhere checks touch exploration only; the value is read once, at
            // construction.
            if (accessibilityManager.isEnabled) {
                playbackProgress.keyDelay = 3000
            } else {
                playbackProgress.keyDelay = 0
            }
            // The key action isn't checked, so both the down and the up of each listed key are
            // consumed. Centre and Enter end seeking with userDone false; Back and vertical D-pad
            // keys pass userDone true; every other key returns false and is handled normally.
            playbackProgress.setOnKeyListener { _, keyCode: Int, event: KeyEvent? ->
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                        playbackProgress.setUserSeeking(false, false)
                        true
                    }

                    // Leaving the seek bar ends seeking without confirming a new position.
                    KeyEvent.KEYCODE_BACK,
                    KeyEvent.KEYCODE_DPAD_UP,
                    KeyEvent.KEYCODE_DPAD_DOWN,
                        -> {
                        playbackProgress.setUserSeeking(
                            /* userIsSeeking = */ false,
                            /* userDone = */ true
                        )
                        true
                    }
                    else -> false
                }
            }
        }

        override fun setPlaybackSeekUiClient(client: PlaybackSeekUi.Client?) {
            playbackSeeUiClient = client
        }

        /**
         * Playback updates are dropped while the user is dragging, so the position being chosen is
         * not overwritten by the player.
         */
        fun setCurrentPosition(position: Long) {
            if (!playbackProgress.isUserSeeking) {
                playbackProgress.position = position
            }
        }

        /**
         * The seek bar is shown when the duration is unknown, the window is not dynamic, or the
         * timeline is seekable. Example: dynamic window, not seekable, durationMs 60000: the seek
         * bar is gone and the live indicator shows only while isPlaying is true, so with isPlaying
         * false both are gone.
         */
        fun setTimeLine(timeLine: MediaPlayerTimeLine, isPlaying: Boolean) {
            val duration = timeLine.durationMs
            if (duration == MediaPlayerTimeLine.TIME_UNSET || !timeLine.isDynamicWindow || timeLine.isSeekable) {
                playbackProgress.timeLine = timeLine
                playbackProgress.visibility = View.VISIBLE
                liveIndicator.visibility = View.GONE
            } else {
                playbackProgress.visibility = View.GONE
                liveIndicator.visibility = if (isPlaying) View.VISIBLE else View.GONE
            }
        }

        fun setBufferedPosition(position: Long) {
            playbackProgress.bufferingPercent = position.toInt()
        }


        /**
         * When the adapter's selector is a ControlButtonPresenterSelector, its secondaryPresenter
         * is returned for both bars; otherwise the presenter of the adapter's first item is
         * returned. The result is null if the row is not a PlaybackControlsRow or the adapter is
         * empty.
         */
        fun getPresenter(primary: Boolean): Presenter? {
            val row = row
            if (row !is PlaybackControlsRow) {
                return null
            }
            val adapter = if (primary)
                row.primaryActionsAdapter else row.secondaryActionsAdapter
            if (adapter.presenterSelector is ControlButtonPresenterSelector) {
                return (adapter.presenterSelector as ControlButtonPresenterSelector)
                    .secondaryPresenter
            }
            val item: Any? = if (adapter.size() > 0) adapter[0] else null
            var presenter: Presenter? = null
            if (item != null) {
                presenter = adapter.getPresenter(item)
            }
            return presenter
        }

        /**
         * INVISIBLE keeps each dock's space in the layout, unlike GONE.
         */
        fun hideControls() {
            secondaryControlsDock.visibility = View.INVISIBLE
            controlsDock.visibility = View.INVISIBLE
            descriptionDock.visibility = View.INVISIBLE
        }

        fun showControls() {
            secondaryControlsDock.visibility = View.VISIBLE
            controlsDock.visibility = View.VISIBLE
            descriptionDock.visibility = View.VISIBLE
        }

        /**
         * Gates the seek-time dock hiding and overlay handling, unlike keyDelay, which follows
         * isEnabled.
         */
        val isAccessibilityEnabled: Boolean
            /**
             * Checks whether touch accessibility is enabled.
             */
            get() = accessibilityManager.isTouchExplorationEnabled
    }

    /**
     * Read when each ViewHolder is created and on every bind and unbind, so it must be set before
     * rows are created for a description to appear.
     */
    var descriptionPresenter: Presenter? = null

    /**
     * One presenter instance serves every ViewHolder this row presenter creates; per-row state
     * lives in each ViewHolder's BoundData.
     */
    private val primaryControllerPresenter =
        LetterboxControlBarPresenter(R.layout.letterbox_control_bar)
    private val secondaryControllerPresenter = LetterboxControlBarPresenter(R.layout.lb_control_bar)

    /**
     * Shared by both bars: the BoundData filled at bind time leads back to the row ViewHolder,
     * whose item click listener gets the row. Nothing happens while rowViewHolder is null.
     */
    private val onControlClickedListener = LetterboxControlBarPresenter.OnControlClickedListener { itemViewHolder, item, boundData ->
        (boundData as BoundData).rowViewHolder?.let { rowViewHolder ->
            rowViewHolder.onItemViewClickedListener?.onItemClicked(
                itemViewHolder,
                item,
                /* rowViewHolder = */ rowViewHolder,
                /* row = */ rowViewHolder.row
            )
        }
    }

    /**
     * Drops the row header and the selection dimming. The primary bar is given true for
     * setDefaultFocusToMiddle and the secondary bar false.
     */
    init {
        setHeaderPresenter(null)
        setSelectEffectEnabled(false)
        primaryControllerPresenter.setControlClickListener(onControlClickedListener)
        primaryControllerPresenter.setDefaultFocusToMiddle(true)
        secondaryControllerPresenter.setControlClickListener(onControlClickedListener)
        secondaryControllerPresenter.setDefaultFocusToMiddle(false)
    }

    override fun createRowViewHolder(parent: ViewGroup): RowPresenter.ViewHolder {
        val rootView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.letterbox_playback_row, parent, false)
        return ViewHolder(
            view = rootView,
            primaryControlBarPresenter = primaryControllerPresenter,
            secondaryControlBarPresenter = secondaryControllerPresenter,
            descriptionPresenter = descriptionPresenter
        )
    }

    /**
     * super runs first so rowVh.row is set before getPresenter and the casts read it; the cast
     * fails for any row that is not a LetterboxPlaybackControlsRow.
     */
    override fun onBindRowViewHolder(holder: RowPresenter.ViewHolder, item: Any) {
        super.onBindRowViewHolder(holder, item)
        val rowVh = holder as ViewHolder
        val row = rowVh.row as LetterboxPlaybackControlsRow

        rowVh.controlBoundData.adapter = row.primaryActionsAdapter
        rowVh.controlBoundData.presenter = rowVh.getPresenter(true)
        rowVh.controlBoundData.rowViewHolder = rowVh
        primaryControllerPresenter.onBindViewHolder(
            rowVh.controlsVh,
            rowVh.controlBoundData
        )

        rowVh.secondaryControlBoundData.adapter = row.secondaryActionsAdapter
        rowVh.secondaryControlBoundData.presenter = rowVh.getPresenter(false)
        rowVh.secondaryControlBoundData.rowViewHolder = rowVh
        secondaryControllerPresenter.onBindViewHolder(
            rowVh.secondaryControlsVh,
            rowVh.secondaryControlBoundData
        )

        // bind progress
        rowVh.setTimeLine(row.timeLine, isPlaying = row.isPlaying)
        rowVh.setCurrentPosition(row.currentPosition)
        rowVh.setBufferedPosition(row.bufferedPosition)
        // Reassigned only when the row brings a different adapter, so rebinding the same row
        // leaves the seek bar's preview provider untouched.
        if (rowVh.playbackProgress.previewProvider != row.spriteSheetAdapter) {
            rowVh.playbackProgress.previewProvider = row.spriteSheetAdapter
        }

        // With no item the dock is GONE; otherwise it stays INVISIBLE during an ongoing seek,
        // matching hideControls.
        if (row.item == null) {
            rowVh.descriptionDock.visibility = View.GONE
        } else {
            rowVh.descriptionDock.visibility =
                if (rowVh.playbackProgress.isUserSeeking) View.INVISIBLE else View.VISIBLE
            rowVh.descriptionViewHolder?.let { descriptionViewHolder ->
                descriptionPresenter?.onBindViewHolder(
                    descriptionViewHolder,
                    row.item
                )
            }
        }

        // Registered after all initial state is pushed, so later updates arrive on top of a
        // consistent view.
        row.setOnPlaybackProgressChangedListener(rowVh.onPlaybackProgressCallback)
    }

    /**
     * Undoes the binding: description and both bars are unbound, then the row's progress listener
     * is cleared before super, so a recycled holder stops receiving that row's updates.
     */
    override fun onUnbindRowViewHolder(holder: RowPresenter.ViewHolder) {
        val rowVh = holder as ViewHolder
        val row = holder.row as PlaybackControlsRow
        rowVh.descriptionViewHolder?.let { descriptionViewHolder ->
            descriptionPresenter?.onUnbindViewHolder(
                descriptionViewHolder
            )
        }
        primaryControllerPresenter.onUnbindViewHolder(rowVh.controlsVh)
        secondaryControllerPresenter.onUnbindViewHolder(rowVh.secondaryControlsVh)
        row.setOnPlaybackProgressChangedListener(null)
        super.onUnbindRowViewHolder(holder)
    }

    /**
     * Adds a back reference to the row ViewHolder, which clicks and seek end follow to reach the
     * row and its item.
     */
    class BoundData : LetterboxControlBarPresenter.BoundData() {
        var rowViewHolder: ViewHolder? = null
    }
}
