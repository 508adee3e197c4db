/*
 * Reads and writes RemoteStoryItemType as a plain string rather than through the default enum
 * encoding.
 */
package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object RemoteStoryItemTypeSerializer : KSerializer<RemoteStoryItemType> {

    /**
     * Declared as a primitive string, so formats treat the value as a single string.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("RemoteStoryItemType", PrimitiveKind.STRING)

    /**
     * For example, "gallery" decodes to GALLERY and "video" decodes to UNKNOWN, so an unrecognised
     * value never throws.
     */
    override fun deserialize(decoder: Decoder): RemoteStoryItemType {
        val value = decoder.decodeString()
        // Case-insensitive match; unrecognised values map to UNKNOWN
        return RemoteStoryItemType.entries
            .firstOrNull { it.name.equals(value, ignoreCase = true) }
            ?: RemoteStoryItemType.UNKNOWN
    }

    override fun serialize(encoder: Encoder, value: RemoteStoryItemType) {
        // Writes the upper-case constant name, so a decoded "image" is re-encoded as "IMAGE".
        encoder.encodeString(value.name)
    }
}
