/*
 * Encodes a kotlin.time.Duration as its ISO-8601 string, for example 90 seconds as PT1M30S, and
 * parses such strings back. The descriptor declares a primitive string, so formats treat the value
 * as plain text.
 */
package serialization

import kotlin.time.Duration
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DurationIsoSerializer : KSerializer<Duration> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("kotlin.time.Duration", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Duration {
        val value = decoder.decodeString()
        return try {
            Duration.parseIsoString(value)
        } catch (e: IllegalArgumentException) {
            // A malformed string is rethrown with the offending text quoted, keeping the parser's
            // exception as the cause.
            throw IllegalArgumentException("Invalid ISO duration string format: '$value'.", e)
        }
    }

    override fun serialize(encoder: Encoder, value: Duration) {
        encoder.encodeString(value.toIsoString())
    }
}
