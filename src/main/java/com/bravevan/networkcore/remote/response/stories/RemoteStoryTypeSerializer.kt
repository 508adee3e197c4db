/*
 * Decodes story type strings into RemoteStoryType without failing on unexpected values, and writes
 * each value back as its enum name.
 */
package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object RemoteStoryTypeSerializer : KSerializer<RemoteStoryType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("RemoteStoryType", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): RemoteStoryType {
        val raw = decoder.decodeString()
        // Matching ignores case, so "lead" becomes LEAD; an unmatched string such as "feature"
        // falls back to UNKNOWN.
        return RemoteStoryType.entries.firstOrNull { it.name.equals(raw, ignoreCase = true) }
            ?: RemoteStoryType.UNKNOWN
    }
    /**
     * Writes the constant name, so UNKNOWN is encoded as "UNKNOWN".
     */
    override fun serialize(encoder: Encoder, value: RemoteStoryType) = encoder.encodeString(value.name)
}
