package ch.srg.srgplayer.common.model

import android.text.TextUtils
import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import ch.srg.dataProvider.integrationlayer.data.remote.Channel
import ch.srg.dataProvider.integrationlayer.data.remote.CrewMember
import ch.srg.dataProvider.integrationlayer.data.remote.Program
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.YouthProtectionColor
import ch.srg.srgplayer.common.utils.extension.getDayHours
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap

/**
 * Program
 *
 * @constructor
 */
data class PlayProgram(
        val channel: Channel,
        private val program: Program,
        val bu: ChannelBu
) {

    val mediaUrn: String? = program.mediaUrn
    val isExternalBu: Boolean = bu == ChannelBu.EXTERNAL
    /**
     * Mutable, but a data class's equals, hashCode and copy use only the constructor values, so
     * copy() resets start and end from program.
     */
    var startTime: Date = program.startTime
    var endTime: Date = program.endTime
    val title: String = program.title
    val subtitle: String = program.subtitle
    val lead: String = program.lead
    val description: String = program.description
    val imageUrl: ImageUrl = program.imageUrl
    val show: Show = program.show
    val youthProtectionColor: YouthProtectionColor = program.youthProtectionColor
    val hasSubtitle: Boolean = program.subtitlesAvailable
    val hasAlternateAudio: Boolean = program.hasAlternateAudio
    val hasAudioDescription: Boolean = program.hasAudioDescription
    val hasSignLanguage: Boolean = program.hasSignLanguage
    val isDolbyDigital: Boolean = program.isDolbyDigital
    val productionYear: Int? = program.productionYear
    val productionCountry: String? = program.productionCountry
    val genre: String? = program.genre
    val episodeNumber: Int? = program.episodeNumber
    val seasonNumber: Int? = program.seasonNumber

    /**
     * Computed once on first access; null when the crew list is null or empty.
     */
    val crewMemberListByRole: List<Pair<String, List<CrewMember>>>? by lazy {
        sortCrewMemberListByRole(program.crewMemberList)
    }

    /**
     * Get if is playable
     *
     * @param date
     * @return true if is playable
     */
    fun isPlayable(date: Date = Date()) = !isExternalBu && (isInDate(date) || !TextUtils.isEmpty(program.mediaUrn))

    /**
     * Get if is in date
     *
     * @param date
     * @return true if is in date
     */
    fun isInDate(date: Date = Date()) = date.after(startTime) && date.before(endTime)

    /**
     * Get progress percentage
     *
     * @param currentDate
     * @return the progress percentage from the beginning of the program to make the progress bar
     */
    fun getProgressPercentage(currentDate: Date?): Int {
        // Without a date, progress is 0.
        if (currentDate == null) {
            return 0
        }
        val duration = endTime.time - startTime.time
        val elapsed = currentDate.time - startTime.time
        // Example: 20:00 to 21:00 at 20:15 gives 900000 / 3600000 = 0.25, so 25. Not clamped:
        // negative before the start, above 100 after the end. If start equals end, 0 / 0 gives
        // NaN, which toInt turns into 0; later dates give Int.MAX_VALUE.
        return (100.0f * (elapsed.toFloat() / duration)).toInt()
    }

    /**
     * Get if is at day hour
     *
     * @param dayHour the hour
     * @return true if is at hour
     */
    fun isAtDayHour(dayHour: Int): Boolean {
        // Both bounds are inclusive, so the start hour and the end hour both match.
        return getDayHours(startTime) <= dayHour && getDayHours(endTime) >= dayHour
    }

    /**
     * Groups but does not sort: members keep input order inside each role. Example: A director, B
     * actor, C director gives [(director, [A, C]), (actor, [B])].
     */
    private fun sortCrewMemberListByRole(crew: List<CrewMember>?) = if (crew.isNullOrEmpty()) {
        null
    } else {
        val crewMembers = LinkedHashMap<String, MutableList<CrewMember>>()
        for (crewMember in crew) {
            val role = crewMember.role
            // Roles keep the order in which they first appear
            val subList = crewMembers.getOrPut(role) { ArrayList() }
            subList.add(crewMember)
        }
        crewMembers.toList()
    }


}
