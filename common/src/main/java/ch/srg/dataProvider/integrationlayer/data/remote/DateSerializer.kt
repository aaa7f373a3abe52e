package ch.srg.dataProvider.integrationlayer.data.remote

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Dates are ISO-8601 strings to the second, written in UTC ("2024-05-01T18:30:00Z"), read with any offset
 * ("2024-05-01T20:30:00+02:00"); the integration-layer Gson uses the same pattern.
 */
object DateSerializer : KSerializer<Date> {
    /**
     * XXX writes UTC as "Z" and reads offsets like "+02:00". There are no milliseconds, so
     * "18:30:00.5Z" fails to parse.
     */
    const val PATTERN = "yyyy-MM-dd'T'HH:mm:ssXXX"

    override val descriptor = PrimitiveSerialDescriptor("java.util.Date", PrimitiveKind.STRING)

    /**
     * A fresh formatter for each call, because SimpleDateFormat is not thread-safe.
     */
    private fun format() = SimpleDateFormat(PATTERN, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    override fun serialize(encoder: Encoder, value: Date) = encoder.encodeString(format().format(value))

    /**
     * parse throws ParseException on a malformed string; the !! only narrows the platform type.
     */
    override fun deserialize(decoder: Decoder): Date = format().parse(decoder.decodeString())!!
}
