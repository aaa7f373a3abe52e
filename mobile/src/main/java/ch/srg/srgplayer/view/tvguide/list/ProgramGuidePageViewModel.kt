/*
 * Loads one day's programme guide and derives one channel's programmes from it. programGuide emits
 * a single guide once observed, and an HTTP failure becomes an empty guide. programs maps that
 * guide to the channel given in the arguments, or to the first channel.
 */
package ch.srg.srgplayer.view.tvguide.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import ch.srg.srgplayer.common.dataprovider.programGuide.PlayProgramGuideRepositoryImpl
import ch.srg.srgplayer.common.model.PlayProgram
import ch.srg.srgplayer.common.model.PlayProgramGuide
import dagger.hilt.android.lifecycle.HiltViewModel
import retrofit2.HttpException
import java.util.Date
import javax.inject.Inject

/**
 * One page of the guide list: the programmes of the channel "CHANNEL_URN" (the guide's first channel without it) on
 * the day "DATE" (today without it).
 */
@HiltViewModel
class ProgramGuidePageViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val programGuideRepository: PlayProgramGuideRepositoryImpl
) : ViewModel() {
    private val date: Date = savedStateHandle.get<Long>(ARG_DATE)?.let { Date(it) } ?: Date()
    private val channelUrn: String? = savedStateHandle[ARG_CHANNEL_URN]

    val programGuide: LiveData<PlayProgramGuide> = liveData {
        emit(
            try {
                programGuideRepository.getProgramGuide(date)
            } catch (e: HttpException) {
                PlayProgramGuide()
            }
        )
    }

    val programs: LiveData<List<PlayProgram>> = programGuide.map { programsOf(it, channelUrn) }

    companion object {
        const val ARG_DATE = "DATE"
        const val ARG_CHANNEL_URN = "CHANNEL_URN"

        /**
         * An empty guide returns before a channel lookup is tried, and a channel without a
         * programme list also gives an empty list.
         */
        fun programsOf(guide: PlayProgramGuide, channelUrn: String?): List<PlayProgram> =
            if (guide.channels.isEmpty()) emptyList() else guide.getProgramsForChannel(guide.findChannelFromUrnOrFirst(channelUrn).urn).orEmpty()
    }
}
