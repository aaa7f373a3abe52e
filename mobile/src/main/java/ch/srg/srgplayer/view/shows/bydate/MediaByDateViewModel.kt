/*
 * Holds the chosen day as a yyyy-MM-dd string in a StateFlow and in the SavedStateHandle. The day
 * and a retry counter together pick the Pager: each change builds a new Pager for that day, the
 * optional radio channel and the Bu, and drops the old one. Pages are cached in viewModelScope so
 * a new collector gets them without a reload. getCalendar turns the stored string back into a
 * Calendar.
 */
package ch.srg.srgplayer.view.shows.bydate

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.request.parameters.Bu
import ch.srg.srgplayer.common.dataprovider.paging.PagingDataSourceProvider
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * The episodes of one day (today until another is chosen): TV ones, or those of the radio channel given as
 * `radioChannelId`. The day survives process death.
 */
@HiltViewModel
class MediaByDateViewModel @Inject constructor(
    application: Application,
    private val savedStateHandle: SavedStateHandle,
    private val bu: Bu,
    private val pagingDataSourceProvider: PagingDataSourceProvider
) : AutoRetryViewModel(application) {
    /**
     * Read once from the saved state; a null value is passed as-is to the paging source.
     */
    val radioChannelId: String? = savedStateHandle[ARG_RADIO_CHANNEL_ID]

    /**
     * The saved day wins; only when there is none does it fall back to today's date.
     */
    private val day = MutableStateFlow(savedStateHandle[KEY_DAY] ?: format(Calendar.getInstance()))
    /**
     * Its value is never read; each change only makes combine emit again.
     */
    private val retryCount = MutableStateFlow(0)

    /** The chosen day, as yyyy-MM-dd. */
    val date: LiveData<String> = day.asLiveData()

    /**
     * Example: retry() moves retryCount from 0 to 1, combine emits the same day again with no
     * dedup after it, and flatMapLatest builds a new Pager that reloads from the first page;
     * cachedIn keeps pages for later collectors.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val medias: Flow<PagingData<Media>> = combine(day, retryCount) { day, _ -> day }
        .flatMapLatest { day -> Pager(PagingConfig(PAGE_SIZE)) { pagingDataSourceProvider.getMediaListByDate(bu, day, radioChannelId) }.flow }
        .cachedIn(viewModelScope)

    /**
     * Saved first so the day outlives process death; picking the day already shown leaves the
     * StateFlow unchanged, so nothing reloads.
     */
    fun setDate(calendar: Calendar) {
        val value = format(calendar)
        savedStateHandle[KEY_DAY] = value
        day.value = value
    }

    /** The chosen day as a calendar (midnight, local time). */
    fun getCalendar(): Calendar = Calendar.getInstance().apply {
        // Parses with the default time zone, while format() uses the calendar's own zone.
        time = SimpleDateFormat(DAY_FORMAT, Locale.ROOT).parse(day.value)!!
    }

    override fun retry() {
        // Each call raises the counter by one, so every retry gives a new value and a reload.
        retryCount.value++
    }

    companion object {
        const val ARG_RADIO_CHANNEL_ID = "radioChannelId"
        private const val KEY_DAY = "day"
        private const val DAY_FORMAT = "yyyy-MM-dd"
        private const val PAGE_SIZE = 20

        /**
         * The calendar's own time zone is used, so the string holds the day as seen in that zone,
         * with month and day zero-padded (month 3 becomes 03).
         */
        fun format(calendar: Calendar): String = SimpleDateFormat(DAY_FORMAT, Locale.ROOT).apply { timeZone = calendar.timeZone }.format(calendar.time)
    }
}
