package ch.srg.srgplayer.common.view.tvguide

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ch.srg.dataProvider.integrationlayer.data.remote.Channel
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.common.data.entity.BookmarkEntity
import ch.srg.srgplayer.common.data.history.MediaDisplayableUserInformation
import ch.srg.srgplayer.common.dataprovider.IlDataProvider
import ch.srg.srgplayer.common.dataprovider.userdata.MediaUserInformationRepository
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import ch.srg.srgplayer.common.model.PlayProgram
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import retrofit2.HttpException
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * State the programme guide's parts share: the time shown (from the "date" argument, yyyy-MM-dd, or now), the
 * selected channel and programme, the programme in focus, and a clock ticking each minute. For the selected programme
 * (the phone's programme page): its media, its channel's live stream, what can be done with them, and the media's
 * watch-later bookmark and playback position.
 */
class TvGuideViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val vendor: Vendor,
    private val ilDataProvider: IlDataProvider,
    mediaUserInformationRepository: MediaUserInformationRepository,
    userDataRepository: UserDataRepository,
    config: PlaySRGConfig,
    playPreferences: PlayPreferences
) : AndroidViewModel(application) {
    /**
     * Set from the UI; null means nothing is selected.
     */
    val selectedProgram = MutableLiveData<PlayProgram?>()
    val focussedProgramSelection = MutableLiveData<PlayProgram?>()
    /**
     * The channel is identified by its urn; null means none.
     */
    val selectedChannelUrn = MutableLiveData<String?>()

    /**
     * A missing or unparsable date falls back to now. A parsed date is midnight in the default
     * time zone.
     */
    private val _currentDateTime = MutableLiveData(parseDate(savedStateHandle.get<String>(ARG_DATE)) ?: Date())
    /**
     * Read-only view; writes go through setCurrentDateTime.
     */
    val currentDateTime: LiveData<Date> = _currentDateTime

    /**
     * Emits at once, then each minute. The block is cancelled shortly after the last observer
     * leaves and reruns on return, so the first value is current.
     */
    val nowClock: LiveData<Date> = liveData {
        while (true) {
            emit(Date())
            delay(TimeUnit.MINUTES.toMillis(1))
        }
    }

    /** The selected programme's media (its replay, or the one announced for it); null without one or while it loads. */
    val selectedMedia: LiveData<Media?> = selectedProgram.switchMap { program ->
        liveData { emit(program?.mediaUrn?.let { urn -> orNull { ilDataProvider.getMediaByUrn(urn) } }) }
    }

    /** The selected media when it is on demand (not a live stream). */
    val selectedVodMedia: LiveData<Media?> = selectedMedia.map { media -> media?.takeUnless { it.isLive } }

    /** The live stream of the selected programme's channel. */
    val selectedLiveMedia: LiveData<Media?> = selectedProgram.switchMap { program ->
        liveData { emit(program?.let { liveMedia(it.channel) }) }
    }

    /**
     * Both flags use the time the media arrived and are not re-evaluated as the clock moves on.
     */
    val canWatchFromStart: LiveData<Boolean> = selectedVodMedia.map { canWatchFromStart(it, Date()) }

    val canWatchLater: LiveData<Boolean> = selectedMedia.map { canWatchLater(it, Date()) }

    /** The selected media's watch-later bookmark, null when it is not in the list. */
    val mediaBookMark: LiveData<BookmarkEntity?> = selectedMedia.switchMap { media ->
        if (media == null) {
            // Without a media the bookmark is null and the repository is not queried.
            MutableLiveData(null)
        } else {
            // Rechecks whenever the watch-later ids change, so toggling updates the bookmark. The
            // synchronous lookup runs on IO.
            userDataRepository.watchLaterItemId.switchMap { ids ->
                liveData(Dispatchers.IO) { emit(if (media.urn in ids) userDataRepository.getWatchItLaterSynchronous(media.urn) else null) }
            }
        }
    }

    /**
     * Only on-demand media get user information; live media map to null.
     */
    val mediaDisplayableUserInformation: LiveData<MediaDisplayableUserInformation?> = selectedVodMedia.map { media ->
        media?.let { mediaUserInformationRepository.getDisplayableMediaInformation(it.urn) }
    }

    /**
     * Fetches the vendor's TV livestreams on each selection and matches by the stream's channel
     * id, or its own id without one. Null on a load failure or no match.
     */
    private suspend fun liveMedia(channel: Channel): Media? =
        orNull { ilDataProvider.getTvLivestreams(vendor) }?.list?.firstOrNull { (it.channel?.id ?: it.id) == channel.id }

    /**
     * Only network and HTTP errors become null. Other exceptions, cancellation included, still
     * propagate.
     */
    private suspend fun <T> orNull(load: suspend () -> T): T? = try {
        load()
    } catch (e: IOException) {
        null
    } catch (e: HttpException) {
        null
    }

    /**
     * No replay: an event emitted with no collector is dropped, and emit suspends until collectors
     * receive it.
     */
    private val _uiEvent = MutableSharedFlow<UiEvent>()
    val uiEvent: Flow<UiEvent> = _uiEvent

    /**
     * Must run on the main thread, as it sets value directly.
     */
    fun setCurrentDateTime(date: Date) {
        _currentDateTime.value = date
    }

    sealed class UiEvent {
        /**
         * Asks the guide to scroll to time.
         */
        data class ScrollToTime(val time: Date) : UiEvent()
    }

    /**
     * Null validFrom counts as released and null validTo as never expiring. validFrom equal to now
     * counts as released; validTo equal to now counts as expired.
     */
    companion object {
        private const val ARG_DATE = "date"

        /** An on-demand media can be watched from its start once it is out and until it expires, when nothing blocks it. */
        fun canWatchFromStart(media: Media?, now: Date): Boolean = media != null && !media.isLive && media.blockReason == null &&
            media.validFrom?.after(now) != true && media.validTo?.after(now) != false

        /** An on-demand media can be kept for later until it expires. */
        fun canWatchLater(media: Media?, now: Date): Boolean = media != null && !media.isLive && media.validTo?.after(now) != false

        /**
         * Lenient parsing rolls an out-of-range month or day over instead of failing, and text
         * after the date is ignored.
         */
        private fun parseDate(date: String?): Date? = date?.let {
            try {
                // SimpleDateFormat keeps mutable state, so each call makes its own. Locale.ROOT
                // keeps the digits ASCII whatever the device language.
                SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(it)
            } catch (e: ParseException) {
                null
            }
        }
    }
}
