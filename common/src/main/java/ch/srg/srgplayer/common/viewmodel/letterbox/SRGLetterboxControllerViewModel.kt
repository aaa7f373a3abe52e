/*
 * Mirrors a shared letterbox controller into LiveData for views: the media composition, its
 * channel and the segment being played. It registers itself as the controller's listener on
 * creation and unregisters when cleared. Controller callbacks update the values, and either a
 * playback start for a different URN or a load failure other than a blocked media clears them.
 */
package ch.srg.srgplayer.common.viewmodel.letterbox

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import ch.srg.dataProvider.integrationlayer.data.remote.Channel
import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition
import ch.srg.mediaplayer.SRGMediaPlayerController
import ch.srg.mediaplayer.SRGMediaPlayerException
import ch.srg.mediaplayer.segment.model.Segment
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController
import ch.srg.srgmediaplayer.fragment.utils.IlMediaBlockedException
import ch.srg.srgplayer.common.model.Player

import javax.inject.Inject

/**
 * ViewModel for Letterbox controller bindings.
 */
open class SRGLetterboxControllerViewModel @Inject
constructor(
	application: Application,
	var player: Player
) :
	AndroidViewModel(application), SRGLetterboxController.Listener {

	val srgLetterboxController: SRGLetterboxController = player.letterboxController

	private val _mediaComposition = MutableLiveData<MediaComposition?>()

	val mediaComposition: LiveData<MediaComposition?>
		get() = _mediaComposition

	val playedSubDivision = MutableLiveData<Segment?>()

	init {
		// Seeds the value from the controller before any callback arrives, so a view created
		// during playback already sees the current composition.
		_mediaComposition.value = srgLetterboxController.getMediaComposition()
		srgLetterboxController.registerListener(this)
	}

	// Derived from mediaComposition, so it becomes null whenever clearData runs.
	val channel: LiveData<Channel?> = mediaComposition.map { it?.channel }

	override fun onCleared() {
		super.onCleared()
		srgLetterboxController.unregisterListener(this)
	}

	override fun onMediaCompositionLoaded(
		letterboxController: SRGLetterboxController,
		mediaComposition: MediaComposition
	) {
		// The segment is set first, so observers notified of the new composition already read the
		// matching segment.
		playedSubDivision.value = letterboxController.getCurrentSegment()
		_mediaComposition.value = mediaComposition
	}

	override fun onPlaybackStart(
		letterboxController: SRGLetterboxController,
		urn: String,
		position: Long?,
		playbackSettings: SRGLetterboxController.PlaybackSettings,
		playlistDirection: Int
	) {
		// TextUtils.equals counts two nulls as equal, so only a change to a different URN drops
		// the old data.
		if (!TextUtils.equals(urn, letterboxController.getUrn())) {
			clearData()
		}
	}

	override fun onMediaPlayerEvent(
		letterboxController: SRGLetterboxController,
		mp: SRGMediaPlayerController,
		event: SRGMediaPlayerController.Event,
		mediaIdentifier: String,
		mediaComposition: MediaComposition?
	) {
		// Every player event re-reads the current segment from the controller.
		playedSubDivision.value = letterboxController.getCurrentSegment()
	}

	override fun onMediaLoadFailed(letterboxController: SRGLetterboxController, exception: SRGMediaPlayerException) {
		// A blocked media keeps the current data
		if (exception !is IlMediaBlockedException) {
			clearData()
		}
	}

	private fun clearData() {
		_mediaComposition.value = null
		playedSubDivision.value = null
	}

	fun getUrn(): String? {
		return srgLetterboxController.getUrn()
	}
}
