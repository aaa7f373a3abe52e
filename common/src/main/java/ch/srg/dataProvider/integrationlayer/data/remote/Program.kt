@file:UseSerializers(DateSerializer::class)

package ch.srg.dataProvider.integrationlayer.data.remote

import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import java.util.Date
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

/**
 * A broadcast in a channel's schedule. mediaUrn: the media to play it, if any.
 */
@Serializable
data class Program(
    val title: String,
    val startTime: Date,
    val endTime: Date,
    val show: Show,
    val imageUrl: ImageUrl,
    val mediaUrn: String? = null,
    val subtitle: String = "",
    val lead: String = "",
    val description: String = "",
    val imageTitle: String? = null,
    val youthProtectionColor: YouthProtectionColor = YouthProtectionColor.NONE,
    val subtitlesAvailable: Boolean = false,
    val hasAlternateAudio: Boolean = false,
    val hasAudioDescription: Boolean = false,
    val hasSignLanguage: Boolean = false,
    val isDolbyDigital: Boolean = false,
    val productionYear: Int? = null,
    val productionCountry: String? = null,
    val genre: String? = null,
    val episodeNumber: Int? = null,
    val seasonNumber: Int? = null,
    val crewMemberList: List<CrewMember>? = null
)

/**
 * One entry of Program.crewMemberList. role is a plain String, so any role text decodes as sent.
 * Program's Date fields go through DateSerializer because of the file-level UseSerializers.
 */
@Serializable
data class CrewMember(val name: String, val role: String)

/**
 * A channel's live stream with the program on air now, if known.
 */
@Serializable
data class NowAndNext(val title: String? = null, val imageUrl: ImageUrl? = null, val now: Program? = null)

/**
 * The programs of one channel.
 */
@Serializable
data class ProgramComposition(val channel: Channel, val programList: List<Program> = emptyList())

/**
 * The programs of a day, per channel.
 */
@Serializable
data class ProgramGuide(val list: List<ProgramComposition> = emptyList())
