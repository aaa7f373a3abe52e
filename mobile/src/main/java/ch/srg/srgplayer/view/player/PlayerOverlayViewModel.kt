package ch.srg.srgplayer.view.player

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import ch.srg.dataProvider.integrationlayer.data.remote.Chapter
import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.dataprovider.userdata.MediaUserInformationRepository
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import ch.srg.srgplayer.common.model.Player
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.extension.abbreviateAndFormat
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import ch.srg.srgplayer.common.viewmodel.letterbox.SRGLetterboxControllerViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * The overlay of the playing media: which metadata panel it shows (live, on-demand, or none when the media
 * has no metadata), its title, and whether the on-demand media is in Watch later.
 */
@HiltViewModel
class PlayerOverlayViewModel @Inject constructor(application: Application, player: Player) :
    SRGLetterboxControllerViewModel(application, player) {
    /**
     * These are written after the constructor returns, so no constructor code or property
     * initializer may read them.
     */
    @Inject lateinit var userDataRepository: UserDataRepository
    @Inject lateinit var playPreferences: PlayPreferences
    @Inject lateinit var mediaUserInformationRepository: MediaUserInformationRepository
    @Inject lateinit var playSRGConfig: PlaySRGConfig

    enum class MetaDataType { NONE, LIVE, ON_DEMAND }

    /** The chapter being played: the one of the played URN, else the main chapter. */
    val chapter: LiveData<Chapter?> = mediaComposition.map { playedChapter(it) }

    /**
     * A null chapter, whether from no composition or no chapter found, gives NONE.
     */
    val metaDataType: LiveData<MetaDataType> = chapter.map {
        when {
            it == null -> MetaDataType.NONE
            it.isLive -> MetaDataType.LIVE
            else -> MetaDataType.ON_DEMAND
        }
    }

    val title: LiveData<String?> = chapter.map { it?.title }

    /** Whether the played on-demand chapter is in Watch later (built on first use: the repository is injected after construction). */
    val isWatchLater: LiveData<Boolean> by lazy {
        MediatorLiveData<Boolean>().apply {
            // A missing list counts as empty, so the value is false until the repository has a
            // list.
            val update = { value = userDataRepository.watchLaterItemId.value.orEmpty().contains(chapter.value?.urn) }
            // Both sources run the same update, so a list change or a chapter change refreshes the
            // flag.
            addSource(userDataRepository.watchLaterItemId) { update() }
            addSource(chapter) { update() }
        }
    }

    /** Messages for the user (added to / removed from Watch later). */
    val message = androidx.lifecycle.MutableLiveData<String?>()

    fun toggleWatchLater() {
        // Live chapters never go to Watch later; with no chapter the tap does nothing.
        val chapter = chapter.value?.takeIf { !it.isLive } ?: return
        viewModelScope.launch {
            // The repository calls are synchronous, so they run on IO; the result comes back to
            // the main thread.
            val added = withContext(Dispatchers.IO) {
                if (userDataRepository.getWatchItLaterSynchronous(chapter.urn) != null) {
                    // An existing item is removed, and reported as removed only when the removal
                    // returns true.
                    !userDataRepository.removeFromWatchItLater(chapter.urn)
                } else {
                    userDataRepository.addToWatchItLater(chapter.urn)
                    true
                }
            }
            message.value = chapter.title.abbreviateAndFormat(getApplication(), if (added) R.string.ADDED_TO_WATCH_LATER else R.string.REMOVED_FROM_WATCH_LATER)
        }
    }

    /** Closes the overlay: the playback stops and the media is forgotten. */
    fun close() {
        // Only playback is stopped here; the fragment hides its own view.
        player.stopPlayback()
    }

    /**
     * A URN with no matching chapter falls back to the main chapter; no composition gives null.
     */
    private fun playedChapter(composition: MediaComposition?): Chapter? =
        composition?.let { getUrn()?.let(it::findChapter) ?: it.mainChapter }
}
