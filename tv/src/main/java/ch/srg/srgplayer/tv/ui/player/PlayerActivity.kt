/*
 * Hosts the full-screen TV player. It connects the injected Player's letterbox controller to the
 * playback fragment in its layout and listens to that controller. It closes itself when media
 * completes or stops without continuous playback, or when the media-stop key is pressed. Playback
 * is suspended in onStop, resumed in onStart, and stopped only when the activity is finishing.
 */
package ch.srg.srgplayer.tv.ui.player

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition
import ch.srg.letterbox.tv.SRGLetterboxPlaybackFragment
import ch.srg.mediaplayer.SRGMediaPlayerController
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.model.Player
import ch.srg.srgplayer.common.utils.LocaleHelper
import ch.srg.srgplayer.tv.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PlayerActivity : Hilt_PlayerActivity(), SRGLetterboxController.Listener {

    @Inject
    lateinit var player: Player

    @Inject
    lateinit var tracker: Tracker

    /**
     * This is lazy so the lookup runs only after setContentView has inflated
     * R.id.fragment_container; touching it earlier would find no fragment and the cast would fail.
     */
    private val playbackFragment: SRGLetterboxPlaybackFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.fragment_container) as SRGLetterboxPlaybackFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_player)

        playbackFragment.letterboxController = player.letterboxController

        playbackFragment.setControlsOverlayAutoHideEnabled(true)
        playbackFragment.segmentsEnabled = true
        // The listener is registered here and removed in onDestroy, so each created activity adds
        // and removes it once.
        player.letterboxController.registerListener(this)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.setLocal(base))
    }

    override fun onResume() {
        super.onResume()
        tracker.sendViewEvent(
            PageViewData(
                getString(R.string.title_player),
                getString(R.string.type_detail),
                arrayOf(getString(R.string.level_root))
            )
        )
    }

    override fun onStart() {
        super.onStart()
        player.resumedToForeground()
    }

    override fun onStop() {
        super.onStop()
        player.suspendPlayBack()
    }

    override fun onMediaPlayerEvent(
        letterboxController: SRGLetterboxController,
        mp: SRGMediaPlayerController?,
        event: SRGMediaPlayerController.Event,
        mediaIdentifier: String?,
        mediaComposition: MediaComposition?
    ) {
        when (event.type) {
            SRGMediaPlayerController.Event.Type.MEDIA_COMPLETED,
            SRGMediaPlayerController.Event.Type.MEDIA_STOPPED -> {
                // Close activity if user stops or the video is completed. But not if continuous playing is enabled.
                if (player.letterboxController.continuousPlaybackDelay > -1L) {
                    return
                }
                finish()
            }
            else -> {}
        }
    }

    override fun onDestroy() {
        player.letterboxController.unregisterListener(this)
        // isFinishing is false when the activity is destroyed only to be recreated, so playback
        // stops only on a real exit.
        if (isFinishing) {
            player.stopPlayback()
        }
        super.onDestroy()
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Close the player on the media stop key
        if (event.keyCode == KeyEvent.KEYCODE_MEDIA_STOP) {
            finish()
            return true
        }
        return super.dispatchKeyEvent(event)
    }
}
