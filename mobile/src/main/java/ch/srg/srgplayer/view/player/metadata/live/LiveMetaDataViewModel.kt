/*
 * Exposes live-stream metadata for the player screen as LiveData: the wall-clock position, the
 * live-edge state, the program and song at that position, the program list filtered to the current
 * stream, regional radio streams and the current show's favorite entry. Inputs come from the
 * inherited channel and mediaComposition LiveData, the letterbox controller's wall-clock and
 * media-position LiveData, remote program and song requests, and player events passed to
 * onMediaPlayerEvent. A pending user seek, held in seekPosition, takes over from the playback
 * clock for position and live edge until a DID_SEEK event clears it. The position then drives the
 * program and song lookups.
 */
package ch.srg.srgplayer.view.player.metadata.live

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ch.srg.dataProvider.integrationlayer.data.remote.Channel
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.Program
import ch.srg.dataProvider.integrationlayer.data.remote.ProgramCompositionListResult
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Song
import ch.srg.dataProvider.integrationlayer.data.remote.SongListResult
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.legacy.LegacyIlDataProviderRemote
import ch.srg.dataProvider.integrationlayer.legacy.requests.IlResponse
import ch.srg.dataProvider.integrationlayer.request.IlService
import ch.srg.dataProvider.integrationlayer.request.parameters.Bu
import ch.srg.dataProvider.integrationlayer.request.parameters.IlPaging
import ch.srg.mediaplayer.SRGMediaPlayerController
import ch.srg.mediaplayer.SRGMediaPlayerController.Event
import ch.srg.mediaplayer.segment.model.MediaPlayerTimeLine
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController
import ch.srg.srgplayer.common.data.entity.FavoriteEntity
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import ch.srg.srgplayer.common.model.Player
import ch.srg.srgplayer.common.utils.dagger.getAppEntryPoint
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import ch.srg.srgplayer.common.viewmodel.letterbox.SRGLetterboxControllerViewModel
import java.util.Date
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Every mediator is wired in init. The order matters: listPrograms must exist before the sources
 * that read it, and the controller listener is registered only once everything is assigned.
 */
@HiltViewModel
class LiveMetaDataViewModel @Inject constructor(
    application: Application,
    player: Player,
    val vendor: Vendor,
    val userDataRepository: UserDataRepository,
    val legacyIlDataProviderRemote: LegacyIlDataProviderRemote,
    val ilService: IlService,
    val playPreferences: PlayPreferences
) : SRGLetterboxControllerViewModel(application, player) {

    // Current radio live streams (e.g. regional or local streams for radios)
    // This information is only available for radios

    private val listLiveStreams: MediatorLiveData<List<Media>> = MediatorLiveData()
    /**
     * Holds the streams listed under the current channel's id in the radio channel repository map.
     * It becomes null when the map has no entry for that id.
     */
    val regionalRadioList: LiveData<List<Media>>
        get() = listLiveStreams

    // Current UTC position
    private val _positionTime: MediatorLiveData<Date> = MediatorLiveData()
    val positionTime: LiveData<Date>
        get() = _positionTime

    /**
     * Seeded with the controller's timeline at construction and replaced only on
     * STREAM_TIMELINE_CHANGED. endPlayerTime and startPlayerTime are derived from it.
     */
    private val _mediaPlayerTimeLine =
        MutableLiveData(player.letterboxController.playerTimeLine)
    val mediaPlayerTimeLine: LiveData<MediaPlayerTimeLine>
        get() = _mediaPlayerTimeLine

    /**
     * Computed from the seek position while a seek is pending, otherwise from the playback media
     * position.
     */
    private val _atLiveEdge: MediatorLiveData<Boolean> = MediatorLiveData()
    val atLiveEdge: LiveData<Boolean>
        get() = _atLiveEdge

    /**
     * Starts from the controller's state, then follows player events. Errors, stop and completion
     * force it to false.
     */
    private val _isPlaying: MutableLiveData<Boolean> = MutableLiveData(srgLetterboxController.isPlaying)
    /**
     * Keeps the JVM getter named getIsPlaying instead of the isPlaying() name Kotlin would
     * generate for a property starting with "is".
     */
    @get:JvmName("getIsPlaying")
    val isPlaying: LiveData<Boolean>
        get() = _isPlaying

    // User selected seek position (e.g. from timeline)
    private val seekPosition: MutableLiveData<Long?> = MutableLiveData()

    // Does the current stream is seekable and does it offer a DVR
    val isSeekable: MutableLiveData<Boolean> = MutableLiveData(isResourceSeekable())

    // End of the available stream
    val endPlayerTime: LiveData<Date> = _mediaPlayerTimeLine.map {
        // Converts the timeline's current position in milliseconds to a wall-clock timestamp,
        // giving the newest reachable time of the stream.
        value: MediaPlayerTimeLine ->
        Date(value.currentMilliSecondTimeStampToTime(value.currentTimeMs))
    }

    // Start of the available stream
    val startPlayerTime: LiveData<Date> = _mediaPlayerTimeLine.map {
        // Same conversion applied to minTimeMs, giving the oldest reachable time of the DVR
        // window.
        value: MediaPlayerTimeLine ->
        Date(value.currentMilliSecondTimeStampToTime(value.minTimeMs))
    }

    // The current program (only for radios and tv )
    private val _currentProgram: MediatorLiveData<Program?> = MediatorLiveData()
    /**
     * Set from listPrograms and from each position tick. It stays null when no program strictly
     * contains the position or the list is not loaded.
     */
    val currentProgram: LiveData<Program?>
        get() = _currentProgram

    // the current program as a nullable program title
    private val _currentProgramTitle: MediatorLiveData<String> = MediatorLiveData()
    /**
     * Falls back from show title to program title, channel title and main chapter title. See
     * getCurrentProgramTitle.
     */
    val currentProgramTitle: LiveData<String>
        get() = _currentProgramTitle

    // This list contains all the programs for the selected channel
    private val listPrograms: LiveData<List<Program>?>

    // Current program list filtered according our playing stream
    private val _programListFiltered: MediatorLiveData<List<Program>> = MediatorLiveData()
    val programListFiltered: LiveData<List<Program>>
        get() = _programListFiltered

    // Does the current program list is not empty (for the current playing stream)
    val hasProgramList: LiveData<Boolean>

    // The current show (only for radios and tv)
    val currentProgramShow: LiveData<Show?>
    val currentProgramShowFavoriteEntry: LiveData<FavoriteEntity?>

    // The media type for the current played stream (audio or video)
    val mediaType: LiveData<MediaType?>

    // The current song at current UTC position (see positionTime)
    private val _currentSong: MediatorLiveData<Song?> = MediatorLiveData()
    val currentSong: LiveData<Song?>
        get() = _currentSong

    // The current nearest song at UTC position (see positionTime)
    private val _nearestSong: MediatorLiveData<Song?> = MediatorLiveData()
    val nearestSong: LiveData<Song?>
        get() = _nearestSong

    // The song list of the current radio channel
    val songList : LiveData<SongListResult>
    val hasSongList: LiveData<Boolean>

    /**
     * The comparison is strict, so a song starting exactly at the window start is not reachable.
     * Returns false while startPlayerTime has no value.
     */
    fun isSongReachable(song: Song?): Boolean {
        return song != null && startPlayerTime.value != null && song.date.after(startPlayerTime.value)
    }

    // Find the current song from a list of songs
    // Will return the song which is playing at playerDate (which means that the current date is between
    // the song start and song end date)
    private fun findSong(songs: SongListResult?, playerDate: Date?): Song? {
        // Returns the first match in list order. Both bounds are strict, so a player date equal to
        // a song's start never matches. Example: a song at 10:00:00 lasting 180000 ms ends at
        // 10:03:00, so a player time of 10:01:30 matches. A song with null or zero duration
        // matches only if it is flagged as playing now and started before playerDate.
        if (songs != null && !songs.isEmpty() && playerDate != null) {
            for (s in songs) {
                val songDurationMs = s.duration?.toLong() ?: 0
                val songEndDate = Date(s.date.time + songDurationMs)
                if (playerDate.after(s.date) && (playerDate.before(songEndDate) || songDurationMs == 0L && s.isPlayingNow)) {
                    return s
                }
            }
        }
        return null
    }

    // Find the current song from a list of songs
    // Will return the song whose start date is the nearest to playerDate
    private fun findNearestSong(songs: SongListResult?, playerDate: Date?): Song? {
        // Starts from the first song and replaces it only on a strictly smaller distance, so ties
        // keep the earlier entry. Example: songs at 10:00 and 10:04 with the player at 10:02 are
        // both 2 minutes away, so 10:00 is returned.
        if (songs != null && !songs.isEmpty() && playerDate != null) {
            val playerTime = playerDate.time
            var nearestSong = songs.iterator().next()
            for (s in songs) {
                if (Math.abs(s.date.time - playerTime) < Math.abs(nearestSong.date.time - playerTime)) {
                    nearestSong = s
                }
            }
            return nearestSong
        }
        return null
    }

    /**
     * A non-null value freezes wall-clock and live-edge updates from playback. The value is
     * cleared by the DID_SEEK event.
     */
    fun setUserSeekPosition(position: Long?) {
        seekPosition.value = position
    }

    /**
     * Keeps only programs whose media URN is a chapter or segment of the playing composition. It
     * publishes an empty list while there is no composition or list, or while the timeline
     * duration is unset. It is called both when the list loads and on MEDIA_READY_TO_PLAY, so
     * whichever of the two arrives second produces the real result.
     */
    private fun setProgramListFiltered(programList: List<Program>?) {
        val filteredList: MutableList<Program> = ArrayList()
        val timeline = srgLetterboxController.playerTimeLine
        val composition = srgLetterboxController.mediaComposition
        if (composition == null || programList == null || timeline.durationMs == MediaPlayerTimeLine.TIME_UNSET) {
            _programListFiltered.value = filteredList
            return
        }
        for (p in programList) {
            if (p.mediaUrn != null) {
                val found = composition.containsChapterOrSegment(p.mediaUrn!!)
                if (found) {
                    filteredList.add(p)
                }
            }
        }
        _programListFiltered.value = filteredList
    }

    /**
     * The precedence is show title, then program title, then channel title, then main chapter
     * title. Returns null only when all four are unavailable.
     */
    private fun getCurrentProgramTitle(program: Program?, channel: Channel?): String? {
        if (program?.show != null) {
            return program?.show?.title
        } else if (program != null) {
            return program.title
        } else if (channel != null) {
            return channel.title
        } else if (srgLetterboxController.mediaComposition != null) {
            return srgLetterboxController.mediaComposition!!.mainChapter.title
        }
        return null
    }

    /**
     * Returns null until both the position and the program list are known.
     */
    private fun getCurrentProgram(date: Date?, programList: List<Program>?): Program? {
        return if (date != null && programList != null) {
            findProgram(date, programList)
        } else {
            null
        }
    }

    /**
     * Both bounds are strict, so at the exact start or end instant of a program no program is
     * returned.
     */
    private fun findProgram(positionTime: Date, programList: List<Program>): Program? {
        for (p in programList) {
            if (p.startTime.before(positionTime) && p.endTime.after(positionTime)) {
                return p
            }
        }
        return null
    }

    private fun findProgram(urn: String, programList: List<Program>): Program? {
        for (p in programList) {
            if (TextUtils.equals(p.mediaUrn, urn)) {
                return p
            }
        }
        return null
    }

    /**
     * A stream counts as seekable only when a resource is playing and it carries the DVR flag.
     */
    private fun isResourceSeekable(): Boolean {
        return srgLetterboxController.currentlyPlayingResource != null && srgLetterboxController.currentlyPlayingResource!!.dvr
    }

    // Called for each media player event
    override fun onMediaPlayerEvent(
        letterboxController: SRGLetterboxController,
        mp: SRGMediaPlayerController,
        event: Event,
        mediaIdentifier: String,
        mediaComposition: MediaComposition?
    ) {
        // The superclass handler runs first, so its own handling of the event precedes the state
        // updates below.
        super.onMediaPlayerEvent(letterboxController, mp, event, mediaIdentifier, mediaComposition)
        when (event.type) {
            Event.Type.MEDIA_READY_TO_PLAY -> {
                // Seekability and the filtered program list are recomputed here because the
                // playing resource and composition are only settled at this point.
                isSeekable.value = isResourceSeekable()
                setProgramListFiltered(listPrograms.value)
            }
            Event.Type.STREAM_TIMELINE_CHANGED -> _mediaPlayerTimeLine.value = srgLetterboxController.playerTimeLine
            Event.Type.PLAYING_STATE_CHANGE, Event.Type.PLAYBACK_ACTUALLY_STARTED -> _isPlaying.value = letterboxController.isPlaying
            Event.Type.FATAL_ERROR, Event.Type.TRANSIENT_ERROR, Event.Type.MEDIA_STOPPED, Event.Type.MEDIA_COMPLETED -> _isPlaying.value =
                false
            // Clearing the pending seek lets wall-clock ticks and media positions drive
            // positionTime and atLiveEdge again.
            Event.Type.DID_SEEK -> seekPosition.setValue(null)
            else -> {}
        }
    }

    companion object {
        /**
         * Updates the existing Date in place and then reassigns the same instance. Mutating alone
         * would not notify observers, and the reassignment triggers dispatch. Observers that keep
         * the Date object see its value change.
         */
        private fun setTimeOrCreateDate(mediatorLiveData: MutableLiveData<Date>, time: Long) {
            if (mediatorLiveData.value == null) {
                mediatorLiveData.value = Date(time)
            } else {
                mediatorLiveData.value!!.time = time
                mediatorLiveData.value = mediatorLiveData.value
            }
        }
    }

    init {
        // get list of regional streams
        val radioChannelRepository = getAppEntryPoint(application).radioChannelRepository
        // Both this map and the channel are sources, so the stream list is filled by whichever of
        // the two emits last.
        val radioLiveData = radioChannelRepository.liveRadioChannel
        listLiveStreams.addSource(radioLiveData) { stringListMap: Map<String, List<Media>> ->
            if (channel.value != null) {
                listLiveStreams.value =
                    stringListMap[channel.value!!.id]
            }
        }
        listLiveStreams.addSource(channel) { channel: Channel? ->
            if (channel != null && radioChannelRepository.liveRadioChannel.value != null) {
                listLiveStreams.value =
                    radioChannelRepository.liveRadioChannel.value!![channel.id]
            }
        }

        // Update player UTC time
        val streamWallClockTime = srgLetterboxController.streamWallClockTimeAsLiveData
        // Wall clock ticks are ignored while a user seek is pending, so the timeline does not jump
        // back to the playing position before the seek completes. Zero or negative times are
        // treated as not yet known.
        _positionTime.addSource(streamWallClockTime) { wallClockTime: Long? ->
            if (seekPosition.value == null && wallClockTime != null && wallClockTime > 0) {
                setTimeOrCreateDate(_positionTime, wallClockTime)
            }
        }
        // A user seek position in player milliseconds is converted to wall-clock time through the
        // timeline. The displayed time therefore follows the seek before playback reaches it.
        _positionTime.addSource(seekPosition) { millisecond: Long? ->
            if (millisecond != null) {
                setTimeOrCreateDate(
                    _positionTime,
                    srgLetterboxController.playerTimeLine.getTime(millisecond)
                )
            }
        }

        // Update at live edge
        val mediaPosition =
            srgLetterboxController.mediaPositionAsLiveData
        // Ignored while a seek is pending. A null position is reported as not at the live edge.
        _atLiveEdge.addSource(mediaPosition) { position: Long? ->
            if (seekPosition.value == null) {
                _atLiveEdge.setValue(position != null && srgLetterboxController.playerTimeLine.isAtLivePosition(position))
            }
        }
        // Gives immediate live-edge feedback for the chosen seek position. A null seek, meaning
        // the seek is done, leaves the value to the media position source.
        _atLiveEdge.addSource(seekPosition) { position: Long? ->
            if (position != null) {
                _atLiveEdge.setValue(srgLetterboxController.playerTimeLine.isAtLivePosition(position))
            }
        }

        // A null channel maps to an idle response with no body, which becomes a null list.
        // Otherwise the program list for the channel's transmission and id is requested, together
        // with the main chapter id of the current composition. Unsuccessful responses also yield
        // null.
        listPrograms = channel
            .switchMap { channel: Channel? ->
                if (channel == null) {
                    return@switchMap MutableLiveData(
                        IlResponse<ProgramCompositionListResult>(null, 404, null, IlResponse.Status.IDLE)
                    )
                } else {
                    val segmentUrn = srgLetterboxController.mediaComposition?.mainChapter?.id
                    return@switchMap legacyIlDataProviderRemote
                        .programListLiveData(
                            vendor,
                            channel.transmission,
                            channel.id,
                            50,
                            null,
                            null,
                            segmentUrn
                        )
                }
            }
            .map { programListIlResponse: IlResponse<ProgramCompositionListResult>? ->
                programListIlResponse?.takeIf { it.isSuccessful }?.body?.list
            }
        // Null lists are skipped, so a failed or empty load keeps the previous filtered list.
        _programListFiltered.addSource(
            listPrograms
        ) { programList: List<Program>? ->
            if (programList != null) {
                setProgramListFiltered(
                    programList
                )
            }
        }
        // Reports true only for a non-empty filtered list.
        hasProgramList = _programListFiltered.map { programs: List<Program>? -> !(programs == null || programs.isEmpty()) }
        _currentProgram.addSource(
            listPrograms
        ) { programList: List<Program>? ->
            _currentProgram.setValue(getCurrentProgram(_positionTime.value, programList))
        }
        // Skips the linear search while the position stays strictly inside the current program, so
        // most clock ticks cost only two date comparisons.
        _currentProgram.addSource(_positionTime) it@{ date: Date? ->
            if (_currentProgram.value != null && _currentProgram.value!!.startTime.before(date) && _currentProgram.value!!.endTime.after(
                    date
                )
            ) {
                return@it
            }
            _currentProgram.setValue(getCurrentProgram(date, listPrograms.value))
        }
        // Filters out repeated equal programs, so the title is recomputed only when the program
        // actually changes.
        val currentProgram =
            _currentProgram.distinctUntilChanged()
        _currentProgramTitle.addSource(
            currentProgram
        ) { program: Program? ->
            _currentProgramTitle.setValue(getCurrentProgramTitle(program, channel.value))
        }
        _currentProgramTitle.addSource(channel) { channel: Channel? ->
            _currentProgramTitle.setValue(
                getCurrentProgramTitle(
                    _currentProgram.value, channel
                )
            )
        }

        // Favorite program information
        val distinctCurrentProgram =
            _currentProgram.distinctUntilChanged()
        // Derived from its own distinct stream of the current program, so the show updates only
        // when the program changes.
        currentProgramShow = distinctCurrentProgram.map { program: Program? -> program?.show }
        // A null show yields a LiveData that never emits, so observers keep their last favorite
        // entry instead of receiving null.
        currentProgramShowFavoriteEntry =
            currentProgramShow.distinctUntilChanged()
                .switchMap { show: Show? ->
                    if (show == null) {
                        MutableLiveData()
                    } else {
                        userDataRepository.getFavorite(show)
                    }
                }

        // create media type information
        mediaType = mediaComposition.map { mediaComposition: MediaComposition? -> mediaComposition?.mainChapter?.mediaType }

        // get song list
        songList = channel.switchMap { channel: Channel? ->
            return@switchMap liveData {
                // Songs are requested only for radio channels whose composition is not video. The
                // composition is read when the channel changes, not when it changes later. Any
                // request failure is swallowed, and every failure or skipped case emits an empty
                // list.
                val list = if (channel?.transmission == Transmission.RADIO && mediaComposition.value?.mainChapter?.mediaType != MediaType.VIDEO) {
                    try {
                        ilService.getRadioSongListByChannelId(Bu.valueOf(channel.vendor.name), channel.id, IlPaging.Unlimited)
                    } catch (e: Throwable) {
                        null
                    }
                } else null
                emit(list ?: SongListResult(emptyList()))
            }
        }

        hasSongList = songList.map { !it.list.isEmpty() }

        // A new song list always republishes, even when the resulting song is equal to the current
        // one.
        _currentSong.addSource(songList) { songs: SongListResult? ->
            _currentSong.setValue(
                findSong(songs, _positionTime.value)
            )
        }
        // Only real changes are published, so per-tick position updates do not notify song
        // observers repeatedly.
        _currentSong.addSource(_positionTime) { date: Date? ->
            val song = findSong(songList.value, date)
            if (song != _currentSong.value) {
                _currentSong.value = song
            }
        }

        _nearestSong.addSource(songList) { songs: SongListResult? ->
            _nearestSong.setValue(
                findNearestSong(songs, _positionTime.value)
            )
        }
        // Same change-only rule as the current song, using the nearest start date instead of
        // containment.
        _nearestSong.addSource(_positionTime) { date: Date? ->
            val song = findNearestSong(songList.value, date)
            if (song != _nearestSong.value) {
                _nearestSong.value = song
            }
        }

        // Register to the current letterbox controller
        srgLetterboxController.registerListener(this)
    }
}
