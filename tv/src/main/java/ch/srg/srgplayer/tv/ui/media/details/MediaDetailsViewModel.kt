/*
 * Supplies the media details screen with the Media to show, its related recommendations and the
 * page-view data for analytics. On creation it reads its navigation arguments from the
 * SavedStateHandle. It uses the passed JSON when that decodes to a Media, and otherwise fetches
 * the media by URN. Either way it starts loading related content for the URN. Both results arrive
 * through MediatorLiveData sources, so they only flow while the LiveData is observed.
 */
package ch.srg.srgplayer.tv.ui.media.details

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.data.PlayResponse
import ch.srg.srgplayer.common.dataprovider.IlDataProvider
import ch.srg.srgplayer.common.dataprovider.PlayDataProvider
import ch.srg.srgplayer.common.utils.Serialization
import ch.srg.srgplayer.common.utils.resultToLiveData
import ch.srg.srgplayer.tv.R
import javax.inject.Inject

class MediaDetailsViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val ilDataProvider: IlDataProvider,
    playDataProvider: PlayDataProvider
) : AndroidViewModel(application) {

    private val _media: MediatorLiveData<Media> = MediatorLiveData()
    val media: LiveData<Media> = _media
    val recommendedMedias = MediatorLiveData<List<Media>>()

    val pageViewData: MutableLiveData<PageViewData> = MutableLiveData(
        PageViewData(
            title = application.getString(R.string.title_media),
            type = application.getString(R.string.type_detail),
            levels = arrayOf(application.getString(R.string.level_root))
        )
    )

    init {
        val mediaJson = savedStateHandle.get<String?>("mediaJson")
        // The !! throws if mediaUrn is absent, which matches MediaDetailsFragmentArgs where the
        // URN is required.
        val mediaUrn = savedStateHandle.get<String>("mediaUrn")!!

        // JSON that decodes to null is treated like missing JSON and falls through to loadMedia.
        val media = mediaJson?.let { Serialization.ilJson.decodeFromString<Media?>(mediaJson) }

        if (media != null) {
            _media.value = media
        } else {
            loadMedia(mediaUrn)
        }

        // Recommendations always use the URN, whichever way the media was obtained. Only Success
        // responses update the list, so other responses leave the previous list in place.
        val relatedMediasSource = playDataProvider.getRelatedContentList(mediaUrn, false)
        recommendedMedias.addSource(relatedMediasSource) { response ->
            if (response is PlayResponse.Success) {
                this.recommendedMedias.value = response.body.list
            }
        }
    }

    private fun loadMedia(urn: String) {
        val source = resultToLiveData {
            ilDataProvider.getMediaByUrn(urn)
        }
        _media.addSource(source) {
            // Only a successful result with a body replaces the media. A failure leaves the
            // current value, which stays unset when no JSON was passed.
            if (it?.isSuccess == true && it.bodyOrNull() != null) {
                _media.value = it.bodyOrNull()!!
            }
        }
    }
}
