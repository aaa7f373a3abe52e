package ch.srg.srgplayer.view.player.metadata.ondemand

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import ch.srg.dataProvider.integrationlayer.data.remote.Chapter
import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition
import ch.srg.dataProvider.integrationlayer.data.remote.Quality
import ch.srg.dataProvider.integrationlayer.data.remote.RelatedContent
import ch.srg.dataProvider.integrationlayer.data.remote.Resource
import ch.srg.dataProvider.integrationlayer.data.remote.SRGMediaMetadata
import ch.srg.dataProvider.integrationlayer.data.remote.Segment
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.YouthProtectionColor
import ch.srg.mediaplayer.SRGMediaPlayerController
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController
import ch.srg.srgplayer.common.data.entity.FavoriteEntity
import ch.srg.srgplayer.common.data.media.MediaCapabilities
import ch.srg.srgplayer.common.dataprovider.userdata.DownloadRepository
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import ch.srg.srgplayer.common.model.Player
import ch.srg.srgplayer.common.utils.extension.isNotEmpty
import ch.srg.srgplayer.common.viewmodel.letterbox.SRGLetterboxControllerViewModel

import java.util.Date

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Relies on the inherited playedSubDivision, mediaComposition, srgLetterboxController and getUrn
 * from the letterbox controller view model.
 */
@HiltViewModel
class OnDemandMetaDataViewModel @Inject constructor(application: Application,
                                player: Player,
                                val userDataRepository: UserDataRepository,
                                val downloadRepository: DownloadRepository) : SRGLetterboxControllerViewModel(application, player) {

    /**
     * Holds either a segment or the main chapter, and is written only by the three sources added
     * in init.
     */
    private val mediaMetaDataSource = MediatorLiveData<SRGMediaMetadata?>()
    /**
     * Null means the panel follows playback, and a non-null segment pins the panel to that
     * segment.
     */
    private val userSelectedSegment = MutableLiveData<Segment?>(null)
    /**
     * Has no initial value, so observers receive nothing until updateMediaInformation first runs.
     */
    private val mutableMediaCapabilities = MutableLiveData<MediaCapabilities>()

    val title: LiveData<String?>
    val imageCopyright: LiveData<String?>
    val description: LiveData<String?>
    val date: LiveData<Date?>
    val youthProtectionColorType: LiveData<YouthProtectionColor?>
    val show: LiveData<Show?>
    val favoriteEntry: LiveData<FavoriteEntity?>
    val relatedContentList: LiveData<List<RelatedContent>?>
    val hasRelatedContent: LiveData<Boolean>
    val downloadableMetaData: LiveData<Chapter?>
    val hasDownloadableContent: LiveData<Boolean>
    val downloadStatus: LiveData<Int>

    val mediaMetaData: LiveData<SRGMediaMetadata?>
        get() = mediaMetaDataSource

    val mediaCapabilities: LiveData<MediaCapabilities>
        get() = mutableMediaCapabilities

    init {
        // A playback change is ignored while a user selection exists. If the played identifier is
        // not among the main chapter's segments, the panel falls back to the main chapter itself.
        mediaMetaDataSource.addSource(playedSubDivision) { segment ->
            val mediaComposition = mediaComposition.value
            if (segment == null || mediaComposition == null || userSelectedSegment.value != null) {
                return@addSource
            }

            val mainChapter = mediaComposition.mainChapter
            val foundSegment = mainChapter.findSegment(segment.identifier)
            if (foundSegment != null) {
                mediaMetaDataSource.value = foundSegment
            } else {
                mediaMetaDataSource.value = mediaComposition.mainChapter
            }
        }

        // Applies only before anything has been played and with no user selection, so it sets the
        // initial main chapter shown.
        mediaMetaDataSource.addSource(mediaComposition) { mediaCompositionValue ->
            if (playedSubDivision.value == null && mediaCompositionValue != null && userSelectedSegment.value == null) {
                mediaMetaDataSource.value = mediaCompositionValue.mainChapter
            }
        }

        // A null selection writes nothing, so after the user clears a segment the panel keeps
        // showing it until the played subdivision or the composition emits again.
        mediaMetaDataSource.addSource(userSelectedSegment) { segment ->
            segment?.let {
                mediaMetaDataSource.value = it
            }
        }

        title = mediaMetaDataSource.map { it?.title }

        imageCopyright = mediaMetaDataSource.map { it?.imageCopyright }

        // distinctUntilChanged skips rebuilding the text when an equal metadata object is emitted
        // again.
        description = mediaMetaDataSource
                .distinctUntilChanged()
                .map { mediaMetadata -> combineLeadAndDescription(mediaMetadata) }

        date = mediaMetaDataSource.map { it?.date }

        youthProtectionColorType = mediaMetaDataSource.map { it?.youthProtectionColor }

        show = mediaComposition.map { it?.show }

        // When the show is null, switchMap has no source, so favoriteEntry keeps its previous
        // value instead of emitting null.
        favoriteEntry = show.switchMap { showValue ->
            showValue?.let {
                userDataRepository.getFavorite(it)
            }
        }

        relatedContentList = mediaComposition.map { it?.mainChapter?.relatedContentList }

        // A null list and an empty list both give false.
        hasRelatedContent = relatedContentList.map { !it.isNullOrEmpty() }

        // Uses the inherited getUrn, so a missing urn or composition yields no downloadable
        // chapter.
        downloadableMetaData = mediaComposition.map {
            val urn = getUrn()
            if (urn != null && it != null) {
                it.findChapter(urn)
            } else {
                null
            }
        }

        // Requires an HD download URI and a non-live chapter, so a live chapter is never offered
        // for download even when it has a URI.
        hasDownloadableContent = downloadableMetaData.map {
            it != null && it.getDownloadUri(Quality.HD) != null && !it.isLive
        }

        // With no chapter, an empty MutableLiveData is returned, so the status simply stops
        // emitting rather than emitting a default.
        downloadStatus = downloadableMetaData.switchMap { metadata ->
            metadata?.let {
                downloadRepository.getMediaDownloadStatus(it.urn)
            } ?: MutableLiveData()
        }

        // Registration makes onMediaPlayerEvent and onMediaCompositionLoaded below update the
        // capabilities.
        srgLetterboxController.registerListener(this)
        // The panel may open after the composition loaded: its capabilities are known already.
        srgLetterboxController.mediaComposition?.let { updateMediaInformation(it.mainChapter, srgLetterboxController.currentlyPlayingResource) }
    }

    override fun onMediaPlayerEvent(letterboxController: SRGLetterboxController,
                                    mp: SRGMediaPlayerController,
                                    event: SRGMediaPlayerController.Event,
                                    mediaIdentifier: String,
                                    mediaComposition: MediaComposition?) {
        super.onMediaPlayerEvent(letterboxController, mp, event, mediaIdentifier, mediaComposition)

        // A null composition gives a null chapter, and the capabilities then depend only on the
        // currently playing resource.
        val chapter = mediaComposition?.findChapter(mediaIdentifier)

        // Only loading, state and playing changes refresh the capabilities, and every other event
        // type is ignored.
        when (event.type) {
            SRGMediaPlayerController.Event.Type.LOADING_STATE_CHANGED,
            SRGMediaPlayerController.Event.Type.STATE_CHANGE,
            SRGMediaPlayerController.Event.Type.PLAYING_STATE_CHANGE -> updateMediaInformation(chapter, this.srgLetterboxController.currentlyPlayingResource)
            else -> {}
        }
    }

    /**
     * The main chapter is used here rather than a chapter looked up by identifier.
     */
    override fun onMediaCompositionLoaded(letterboxController: SRGLetterboxController, mediaComposition: MediaComposition) {
        super.onMediaCompositionLoaded(letterboxController, mediaComposition)
        updateMediaInformation(mediaComposition.mainChapter, srgLetterboxController.currentlyPlayingResource)
    }

    /**
     * Selects the segment with the given urn, or clears the selection when the urn is empty
     * or the segment is already selected.
     */
    fun setUserSelectedSegment(urn: String?) {
        // This local shadows the inherited LiveData and reads its current snapshot.
        val mediaComposition = mediaComposition.value

        //Get current segment urn
        val currentUrn = userSelectedSegment.value?.urn

        // TextUtils.isEmpty is true for null, so a null urn, an empty urn or a missing composition
        // all clear the selection.
        if (TextUtils.isEmpty(urn) || mediaComposition == null) {
            //select chapter
            userSelectedSegment.value = null
            return
        }

        // Works as a toggle. Picking urn "x" selects it, and picking "x" again sets null, though
        // the panel still shows "x" until playback emits.
        if (!TextUtils.equals(urn, currentUrn)) {
            //Select segment
            //Get the corresponding segment in the main chapter
            val mainChapter = mediaComposition.mainChapter
            // If findSegment finds nothing, the selection becomes null, which has the same effect
            // as clearing it.
            userSelectedSegment.value = mainChapter.findSegment(urn!!)
        } else {
            //Reselect main chapter
            userSelectedSegment.value = null
        }
    }

    /**
     * Returns null only for null metadata, and returns an empty string when both fields are empty.
     */
    private fun combineLeadAndDescription(mediaMetadata: SRGMediaMetadata?): String? {
        if (mediaMetadata == null) {
            return null
        }
        val lead = mediaMetadata.lead
        val description = mediaMetadata.description

        //describe the 4 different cases for lead and description to be displayed
        return if (isNotEmpty(lead)) {
            //Lead is not empty so there is at least one thing to display
            if (isNotEmpty(description) && !description?.contains(lead!!)!!) {
                //Lead and description exist => display lead + \n\n + description
                //unless description contain the lead
                lead + "\n\n" + description
            } else if (isNotEmpty(description)) {
                //case where lead was contained in description
                description
            } else {
                //Only lead is not empty
                lead
            }
        } else if (isNotEmpty(description)) {
            //Only description not empty
            description
        } else {
            //both lead and description are empty
            ""
        }
    }

    /**
     * If there is no playing resource and the chapter has no resources, create receives null.
     */
    private fun updateMediaInformation(chapter: Chapter?, currentResource: Resource?) {
        // The playing resource tells the tracks; before it is known, the chapter's first resource does.
        val capabilities = MediaCapabilities.create(currentResource ?: chapter?.resources?.firstOrNull())
        // Each call replaces the value even when the capabilities are equal, so observers are
        // notified on every relevant event.
        mutableMediaCapabilities.value = capabilities
    }


}
