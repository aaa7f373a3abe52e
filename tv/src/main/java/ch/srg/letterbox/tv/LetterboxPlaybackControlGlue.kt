/*
 * Connects a Letterbox player adapter and its controller to a Leanback transport controls row. It
 * builds the primary and secondary action lists from the adapter's supported-action bitmask, sends
 * clicks and remote keys to the adapter or the host, and keeps the play/pause/stop icon in step
 * with playback. Controller listener callbacks arrive only between onHostStart and onHostStop, and
 * they push timeline updates, blocking messages and sprite sheet loads into the row.
 * lastSpriteSheetInfo records which sheet is wanted and lets a late bitmap be dropped after
 * clearing. lastSupportedAction caches the bitmask, so primary controls are rebuilt only when it
 * changes.
 */
package ch.srg.letterbox.tv

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.KeyEvent
import android.view.KeyEvent.KEYCODE_MEDIA_PAUSE
import android.view.KeyEvent.KEYCODE_MEDIA_PLAY
import android.view.KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
import android.view.KeyEvent.KEYCODE_MEDIA_STOP
import android.view.View

import androidx.leanback.media.PlaybackBaseControlGlue
import androidx.leanback.media.PlaybackTransportControlGlue
import androidx.leanback.widget.Action
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.DiffCallback
import androidx.leanback.widget.PlaybackControlsRow
import androidx.leanback.widget.PlaybackRowPresenter
import androidx.leanback.widget.RowPresenter

import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition
import ch.srg.dataProvider.integrationlayer.data.remote.SpriteSheet
import ch.srg.mediaplayer.SRGMediaPlayerController
import ch.srg.mediaplayer.SRGMediaPlayerController.Event
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController
import ch.srg.srgmediaplayer.fragment.utils.BlockingReasonUtil
import ch.srg.srgmediaplayer.fragment.views.LetterboxSeekPreviewProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

class LetterboxPlaybackControlGlue(
    context: Context,
    playerAdapter: LetterboxPlayerAdapter
) : PlaybackTransportControlGlue<LetterboxPlayerAdapter>(context, playerAdapter), SRGLetterboxController.Listener {
    /**
     * One Glide target is reused for every load, so clearSpriteSheet can cancel whatever request
     * is in flight through this single handle.
     */
    private val spriteSheetImage: Target<Bitmap>
    /**
     * The sprite sheet currently wanted, or null for none; onResourceReady drops any bitmap that
     * arrives while this is null.
     */
    private var lastSpriteSheetInfo: SpriteSheet? = null

    private val playPauseAction = PlayPauseStopAction(context)
    private val skipPreviousAction = PlaybackControlsRow.SkipPreviousAction(context)
    private val skipNextAction = PlaybackControlsRow.SkipNextAction(context)
    private val rewindAction = RewindAction(context)
    private val fastForwardAction = FastForwardAction(context)
    private val backToLiveAction = BackToLiveAction(context)
    private val startOverAction = StartOverAction(context)
    private val playerSettingsAction = PlayerSettingsAction(context)

    /**
     * The supported-action bitmask at the last primary rebuild; onMetadataChanged compares against
     * it to decide whether to rebuild.
     */
    private var lastSupportedAction: Long = playerAdapter.getSupportedActions()

    init {
        setSeekEnabled(false)
        setControlsOverlayAutoHideEnabled(true)
        // The row is set before onUpdatePlaybackState, which writes controlsRow.isPlaying and may
        // notify the row's primary adapter.
        setControlsRow(LetterboxPlaybackControlsRow(this))

        // Initial update
        onUpdatePlaybackState()

        // Init sprite sheet loading
        this.spriteSheetImage = object : CustomTarget<Bitmap>() {
            // Builds the seek preview provider from the decoded bitmap, the wanted sheet info and
            // the controller's segments as they are when the bitmap arrives.
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // Skip if the sprite sheet has been cleared in the meantime
                val spriteSheet = lastSpriteSheetInfo ?: return

                controlsRow.spriteSheetAdapter = LetterboxSeekPreviewProvider(
                    spriteSheet,
                    resource,
                    playerAdapter.getLetterboxController().segments,
                    context.resources
                )

                // Notify the controls of the current playback state after changing the preview provider.
                onPlayStateChanged()
            }

            // Nothing is released here; clearSpriteSheet detaches the provider that holds the
            // bitmap before it clears this target.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        }
    }

    /**
     * The cast holds because init installs a LetterboxPlaybackControlsRow; any other row type set
     * later would throw here.
     */
    override fun getControlsRow(): LetterboxPlaybackControlsRow {
        return super.getControlsRow() as LetterboxPlaybackControlsRow
    }

    // State and managed observers

    override fun onHostStart() {
        super.onHostStart()

        // Registered only while the host is started, so the controller callbacks below are not
        // delivered after onHostStop.
        playerAdapter.getLetterboxController().registerListener(this)
    }

    override fun onHostStop() {
        super.onHostStop()

        playerAdapter.getLetterboxController().unregisterListener(this)

        // Clearing resets lastSpriteSheetInfo to null, so after a restart the next
        // onMediaCompositionLoaded reloads even an identical sheet.
        clearSpriteSheet()
    }

    override fun onMediaPlayerEvent(
        letterboxController: SRGLetterboxController,
        mp: SRGMediaPlayerController?,
        event: SRGMediaPlayerController.Event,
        mediaIdentifier: String?,
        mediaComposition: MediaComposition?
    ) {
        when (event.type) {
            // A blocked segment skip or user seek shows the blocking reason through the host,
            // which must be a LetterboxFragmentGlueHost or the cast throws.
            Event.Type.SEGMENT_SKIPPED_BLOCKED, Event.Type.SEGMENT_USER_SEEK_BLOCKED -> (host as LetterboxFragmentGlueHost).displayEventMessage(
                BlockingReasonUtil.getSkipMessage(event.blockingReason, context)
            )

            Event.Type.STREAM_TIMELINE_CHANGED -> {
                // Timeline changes replace the row's timeline with a fresh copy from the
                // controller.
                controlsRow.timeLine = letterboxController.getPlayerTimeLine()
            }

            else -> {
                // Ignore  other events
            }
        }
    }

    override fun onMediaPlayerConnected(
        letterboxController: SRGLetterboxController,
        mediaPlayerController: SRGMediaPlayerController
    ) {
        controlsRow.timeLine = letterboxController.getPlayerTimeLine()
    }

    override fun onMediaCompositionLoaded(
        letterboxController: SRGLetterboxController,
        mediaComposition: MediaComposition
    ) {
        val spriteSheet: SpriteSheet? = mediaComposition.mainChapter.spriteSheet

        // Reloads only when the new sheet differs by equals from the current one; a composition
        // without a sheet leaves any loaded sheet in place.
        if (spriteSheet != null && spriteSheet != lastSpriteSheetInfo) {
            // Clear sprite sheet
            clearSpriteSheet()

            lastSpriteSheetInfo = spriteSheet

            // Load the sprite sheet
            loadSpriteSheet(spriteSheet)
        }
    }

    override fun onLetterboxControllerReleased(letterboxController: SRGLetterboxController) {
        // Clear sprite sheet
        clearSpriteSheet()
    }

    override fun onLiveMediaCompleted(letterboxController: SRGLetterboxController, urn: String?) {
        (host as LetterboxFragmentGlueHost).displayEventMessage(
            context.getString(
                R.string.LIVE_BROADCAST_ENDED
            )
        )
    }

    override fun onMetadataChanged() {
        super.onMetadataChanged()
        // Update the title on metadata change
        if (lastSupportedAction != playerAdapter.getSupportedActions()) {
            updatePrimaryControls()
            onPlayStateChanged()
        }

        val currentSegment = playerAdapter.getLetterboxController().currentSegment

        // The title comes from the current segment, falling back to the main chapter title, and is
        // null when neither exists.
        title = currentSegment?.title ?: playerAdapter.getLetterboxController().mediaComposition?.mainChapter?.title
        subtitle = playerAdapter.getLetterboxController().mediaComposition?.show?.title

        // Secondary controls are recomputed on every metadata change, because track lists and
        // error state are not covered by the bitmask check.
        updateSecondaryControls()
    }

    // Controls

    override fun onCreatePrimaryActions(primaryActionsAdapter: ArrayObjectAdapter) {
        primaryActionsAdapter.add(playPauseAction)

        // setItems replaces the adapter's whole contents with the computed list, so the action
        // added just above is kept only if it is supported.
        updatePrimaryControls(primaryActionsAdapter)
    }

    private fun updatePrimaryControls(primaryActionsAdapter: ArrayObjectAdapter) {
        // Either the rewind or the fast-forward bit enables both seek buttons. For example, a mask
        // with only PLAY_PAUSE and ACTION_BACK_TO_LIVE yields [playPause, backToLive].
        val canSeek =
            isActionSupported(PlaybackBaseControlGlue.ACTION_REWIND) || isActionSupported(PlaybackBaseControlGlue.ACTION_FAST_FORWARD)
        val actions: MutableList<Action> = ArrayList()
        if (isActionSupported(PlaybackBaseControlGlue.ACTION_SKIP_TO_PREVIOUS)) {
            actions.add(skipPreviousAction)
        }
        if (isActionSupported(ACTION_START_OVER)) {
            actions.add(startOverAction)
        }
        if (canSeek) {
            actions.add(rewindAction)
        }
        if (isActionSupported(PlaybackBaseControlGlue.ACTION_PLAY_PAUSE)) {
            actions.add(playPauseAction)
        }
        if (canSeek) {
            actions.add(fastForwardAction)
        }
        if (isActionSupported(ACTION_BACK_TO_LIVE)) {
            actions.add(backToLiveAction)
        }
        if (isActionSupported(PlaybackBaseControlGlue.ACTION_SKIP_TO_NEXT)) {
            actions.add(skipNextAction)
        }
        // The diff callback matches actions by id, so only added, removed or changed actions are
        // rebound.
        primaryActionsAdapter.setItems(actions, actionDiffCallback)
        setSeekEnabled(playerAdapter.getLbActions().isSeekEnabled())
        lastSupportedAction = playerAdapter.getSupportedActions()
    }

    /**
     * If the row's adapter is not an ArrayObjectAdapter, the action list is left as is and only
     * the seek flag and cached bitmask are updated.
     */
    private fun updatePrimaryControls() {
        (controlsRow.primaryActionsAdapter as? ArrayObjectAdapter)?.let { primaryControls -> updatePrimaryControls(primaryControls) }
        setSeekEnabled(playerAdapter.getLbActions().isSeekEnabled())
        lastSupportedAction = playerAdapter.getSupportedActions()
    }


    private fun updateSecondaryControls() {
        // Before the adapter is prepared the secondary actions stay as they are, since the track
        // lists are not yet known.
        if (!playerAdapter.isPrepared()) {
            return
        }
        (controlsRow.secondaryActionsAdapter as ArrayObjectAdapter?)?.let { secondaryActionsAdapter ->
            val actions: MutableList<Action> = ArrayList()
            // Audio needs more than one track to offer a choice, while one subtitle track is
            // enough. A live stream with one audio track and no subtitles gets no settings button,
            // and any fatal error hides it.
            val hasAudio = playerAdapter.getLetterboxController().audioTrackList.size > 1
            val hasSubtitle = playerAdapter.getLetterboxController().getSubtitleTrackList(true).size >= 1
            val isOnDemand = !playerAdapter.getLetterboxController().isLive

            if (playerAdapter.getLetterboxController().fatalError == null && (hasAudio || hasSubtitle || isOnDemand)) {
                actions.add(playerSettingsAction)
            }

            secondaryActionsAdapter.setItems(actions, actionDiffCallback)
        }
    }

    override fun onCreateRowPresenter(): PlaybackRowPresenter {
        val detailsPresenter: AbstractLetterboxDescriptionPresenter = object : AbstractLetterboxDescriptionPresenter() {
            override fun onBindDescription(
                viewHolder: AbstractLetterboxDescriptionPresenter.ViewHolder,
                item: Any
            ) {
                val glue = item as LetterboxPlaybackControlGlue
                viewHolder.title.text = glue.title
                viewHolder.title.contentDescription = "${glue.title} ${glue.subtitle}"
                viewHolder.subtitle.text = glue.subtitle
            }
        }
        val rowPresenter: LetterboxPlaybackRowPresenter = object : LetterboxPlaybackRowPresenter() {
            override fun onBindRowViewHolder(holder: RowPresenter.ViewHolder, item: Any) {
                super.onBindRowViewHolder(holder, item)
                // Binding sets this glue as the row's key listener so that onKey sees remote
                // presses; unbinding removes it.
                holder.setOnKeyListener(this@LetterboxPlaybackControlGlue)
            }

            override fun onUnbindRowViewHolder(holder: RowPresenter.ViewHolder) {
                super.onUnbindRowViewHolder(holder)
                holder.setOnKeyListener(null)
            }
        }
        rowPresenter.descriptionPresenter = detailsPresenter
        return rowPresenter
    }

    private fun isActionSupported(action: Int): Boolean {
        // The Int flag is widened to Long and tested bitwise. ACTION_START_OVER is 1 shl 14 =
        // 16384, so any mask with that bit set returns true.
        return (playerAdapter.getSupportedActions() and action.toLong()) != 0L
    }

    override fun onCreateSecondaryActions(secondaryActionsAdapter: ArrayObjectAdapter) {
        super.onCreateSecondaryActions(secondaryActionsAdapter)

        updateSecondaryControls()
    }

    // Main control click event
    override fun onActionClicked(action: Action) {
        // Actions handled by dispatchAction stop here; any other action goes to Leanback's default
        // handling.
        if (!dispatchAction(action, null)) {
            super.onActionClicked(action)
        }
    }

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (!super.onKey(v, keyCode, event)) {
            // The primary actions are searched first, so a key code mapped in both rows triggers
            // the primary action.
            var action = controlsRow.getActionForKeyCode(controlsRow.primaryActionsAdapter, keyCode)
            if (action == null) {
                action = controlsRow.getActionForKeyCode(controlsRow.secondaryActionsAdapter, keyCode)
            }
            if (action != null) {
                // Only ACTION_DOWN dispatches, but matched key-up events are also consumed and
                // return true. The event must be non-null here.
                if (event!!.action == KeyEvent.ACTION_DOWN) {
                    dispatchAction(action, event)
                }
                return true
            }
        }
        return false
    }

    /**
     * Returns false only for unrecognised actions, so callers can fall back to default handling.
     */
    private fun dispatchAction(action: Action, keyEvent: KeyEvent?): Boolean {
        when (action) {
            is RewindAction -> playerAdapter.rewind()
            is FastForwardAction -> playerAdapter.fastForward()
            is BackToLiveAction -> playerAdapter.backToLive()
            is StartOverAction -> playerAdapter.startOver()
            is PlayerSettingsAction -> {
                (host as LetterboxFragmentGlueHost).openTrackSelection()
            }

            is PlayPauseStopAction -> {
                // The flag is set to false if the keyEvent is triggered by a remote control play/pause button,
                // and the keyEvent code does not match the button value.
                val canPlay = keyEvent == null
                        || keyEvent.keyCode == KEYCODE_MEDIA_PLAY_PAUSE
                        || keyEvent.keyCode == KEYCODE_MEDIA_PLAY
                // A click (null key event) allows every branch. For KEYCODE_MEDIA_PAUSE while
                // paused, canPause is true but nothing is playing, so nothing happens. For
                // KEYCODE_MEDIA_STOP while playing, only stop is true, so the adapter stops.
                val canPause = keyEvent == null
                        || keyEvent.keyCode == KEYCODE_MEDIA_PLAY_PAUSE
                        || keyEvent.keyCode == KEYCODE_MEDIA_PAUSE

                // key stop case
                val stop = keyEvent == null || keyEvent.keyCode == KEYCODE_MEDIA_STOP

                // We should only handle the key if it is explicitly not filtered out
                // Check if the actual state is playing or paused to ignore duplicates
                if (canPlay && !isPlaying) {
                    play()
                } else if (canPause && isPlaying) {
                    pause()
                } else if (stop && isPlaying) {
                    playerAdapter.stop()
                }
            }

            else -> {
                return false
            }
        }
        return true
    }

    override fun onPlayCompleted() {
        super.onPlayCompleted()
        // Refreshes the play/pause icon after the base class handles completion.
        onUpdatePlaybackState()
    }

    override fun pause() {
        // When the adapter does not allow pausing, pause falls back to stop, which matches the
        // STOP_INDEX icon shown in that state.
        if (playerAdapter.getLbActions().canPause()) {
            super.pause()
        } else {
            playerAdapter.stop()
        }
    }

    override fun onUpdateDuration() {
        // The row's timeline is refreshed before delegating, so it is current when the base class
        // updates the duration.
        controlsRow.timeLine = playerAdapter.getLetterboxController().getPlayerTimeLine()
        super.onUpdateDuration()
    }

    override fun onPlayStateChanged() {
        super.onPlayStateChanged()
        onUpdatePlaybackState()
    }

    private fun onUpdatePlaybackState() {
        // PLAY_INDEX means not playing, PAUSE_INDEX means playing and pausable, and STOP_INDEX
        // means playing but only stoppable.
        controlsRow.isPlaying = isPlaying

        // Update icon
        val index: Int = if (!isPlaying) {
            // Update play icon
            PlayPauseStopAction.PLAY_INDEX
        } else {
            // Update pause and stop icon
            if (playerAdapter.getLbActions().canPause()) {
                PlayPauseStopAction.PAUSE_INDEX
            } else {
                PlayPauseStopAction.STOP_INDEX
            }
        }

        // The row is notified only when the icon index actually changes, which avoids redundant
        // rebinds on repeated state callbacks.
        if (playPauseAction.getIndex() != index) {
            playPauseAction.setIndex(index)
            notifyItemChanged(controlsRow.primaryActionsAdapter as ArrayObjectAdapter, playPauseAction)
        }
    }

    // Sprite sheet

    private fun loadSpriteSheet(spriteSheetInfo: SpriteSheet) {
        // Each load goes into the shared target, and the result arrives in onResourceReady.
        Glide.with(context)
            .asBitmap()
            .load(spriteSheetInfo.url)
            .into(spriteSheetImage)
    }

    private fun clearSpriteSheet() {
        // The provider is detached first, then the request is cancelled and the wanted sheet is
        // forgotten, so a late bitmap cannot reattach it.
        controlsRow.spriteSheetAdapter = null
        Glide.with(context).clear(spriteSheetImage)
        lastSpriteSheetInfo = null

        // Notify the controls of the current playback state after changing the preview provider.
        onPlayStateChanged()
    }

    companion object {
        /**
         * These custom capability bits, 8192 and 16384, are tested against the adapter's mask in
         * isActionSupported.
         */
        const val ACTION_BACK_TO_LIVE: Int = 1 shl 13
        const val ACTION_START_OVER: Int = 1 shl 14

        /**
         * Items count as the same when their ids match; their contents are compared with equals.
         */
        private val actionDiffCallback = object : DiffCallback<Action>() {
            override fun areItemsTheSame(oldItem: Action, newItem: Action): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Action, newItem: Action): Boolean {
                return oldItem == newItem
            }
        }
    }
}
