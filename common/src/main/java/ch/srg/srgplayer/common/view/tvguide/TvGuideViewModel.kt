package ch.srg.srgplayer.common.view.tvguide

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.common.dataprovider.IlDataProvider
import ch.srg.srgplayer.common.dataprovider.userdata.MediaUserInformationRepository
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import ch.srg.srgplayer.common.model.PlayProgram
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * State the programme guide's parts share: the time shown (from the "date" argument, yyyy-MM-dd, or now), the
 * selected channel and programme, the programme in focus, and a clock ticking each minute.
 */
class TvGuideViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    vendor: Vendor,
    ilDataProvider: IlDataProvider,
    mediaUserInformationRepository: MediaUserInformationRepository,
    userDataRepository: UserDataRepository,
    config: PlaySRGConfig,
    playPreferences: PlayPreferences
) : AndroidViewModel(application) {
    val selectedProgram = MutableLiveData<PlayProgram?>()
    val focussedProgramSelection = MutableLiveData<PlayProgram?>()
    val selectedChannelUrn = MutableLiveData<String?>()

    private val _currentDateTime = MutableLiveData(parseDate(savedStateHandle.get<String>(ARG_DATE)) ?: Date())
    val currentDateTime: LiveData<Date> = _currentDateTime

    val nowClock: LiveData<Date> = liveData {
        while (true) {
            emit(Date())
            delay(TimeUnit.MINUTES.toMillis(1))
        }
    }

    private val _uiEvent = MutableSharedFlow<UiEvent>()
    val uiEvent: Flow<UiEvent> = _uiEvent

    fun setCurrentDateTime(date: Date) {
        _currentDateTime.value = date
    }

    sealed class UiEvent {
        data class ScrollToTime(val time: Date) : UiEvent()
    }

    companion object {
        private const val ARG_DATE = "date"

        private fun parseDate(date: String?): Date? = date?.let {
            try {
                SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(it)
            } catch (e: ParseException) {
                null
            }
        }
    }
}
