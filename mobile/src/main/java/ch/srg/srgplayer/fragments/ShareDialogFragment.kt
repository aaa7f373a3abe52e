/*
 * Builds the share choices from the player's state at the moment the view is created. The chapter
 * being played, its show and the playback position are read once and captured by the click
 * listeners. Each button calls share(), which records a hidden analytics event keyed by the shared
 * URN, opens the share sheet and closes the dialog.
 */
package ch.srg.srgplayer.fragments

import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import ch.srg.srgplayer.R
import ch.srg.analytics.HiddenEventLabels
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.model.Player
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.databinding.FragmentShareChoiceDialogBinding
import ch.srg.srgplayer.utils.ShareUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Share chooser for the playing media: from its start, at the current position (on-demand media only), or its
 * show. Each choice opens the system share sheet and is tracked.
 */
@AndroidEntryPoint
class ShareDialogFragment : Hilt_ShareDialogFragment() {
    @Inject lateinit var config: PlaySRGConfig
    @Inject lateinit var tracker: Tracker
    @Inject lateinit var player: Player

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentShareChoiceDialogBinding.inflate(inflater, container, false)
        val controller = player.letterboxController
        // Picks the chapter that matches the controller's current URN. Falls back to the main
        // chapter when there is no URN or no match, and gives null when no media composition is
        // loaded.
        val chapter = controller.mediaComposition?.let { composition -> controller.urn?.let { composition.findChapter(it) } ?: composition.mainChapter }
        if (chapter == null) {
            // dismissAllowingStateLoss avoids an exception if the fragment's state was already
            // saved.
            dismissAllowingStateLoss()
            return binding.root
        }
        val show = controller.mediaComposition?.show
        val position = controller.mediaPosition
        binding.shareTitle.text = chapter.title
        binding.buttonShareMedia.setOnClickListener { share(chapter.title, ShareUtils.shareUrl(chapter.vendor, chapter.urn), chapter.urn) }
        // Position is in milliseconds. A live chapter or a position of 0 hides the button, but its
        // text and listener are still set.
        binding.buttonShareAtPosition.isVisible = !chapter.isLive && position > 0
        // For example, 125000 ms becomes 125 seconds, which formatElapsedTime shows as 02:05.
        binding.buttonShareAtPosition.text = getString(R.string.share_at_position, DateUtils.formatElapsedTime(position / 1000))
        // Shares the position read when the dialog was built, not the player's position at click
        // time.
        binding.buttonShareAtPosition.setOnClickListener { share(chapter.title, ShareUtils.shareUrl(chapter.vendor, chapter.urn, position), chapter.urn) }
        binding.buttonShareShow.isVisible = show != null
        binding.buttonShareShow.setOnClickListener { show?.let { share(it.title, ShareUtils.shareUrl(it.vendor, it.urn), it.urn) } }
        return binding.root
    }

    private fun share(title: String, url: String, urn: String) {
        tracker.sendHiddenEvent("share", HiddenEventLabels(ORIGIN, urn))
        ShareUtils.share(requireContext(), title, url)
        dismiss()
    }

    companion object {
        const val TAG = "ShareDialogFragment"
        private const val ORIGIN = "player"
    }
}
