/*
 * Converts EmbedType to and from a string holding the constant's name. Reading tolerates
 * unexpected input, so it never fails on an unknown embed kind.
 */
package com.bravevan.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object EmbedTypeSerializer : KSerializer<EmbedType> {
    override val descriptor = PrimitiveSerialDescriptor("EmbedType", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): EmbedType {
        val value = decoder.decodeString()
        // Case is ignored, so "youtube" gives YOUTUBE, and an unmatched string such as "vimeo"
        // gives UNKNOWN rather than an exception.
        return EmbedType.entries.find { it.name.equals(value, ignoreCase = true) } ?: EmbedType.UNKNOWN
    }

    override fun serialize(encoder: Encoder, value: EmbedType) {
        // Always writes the uppercase constant name, so a decoded "youtube" is written back as
        // "YOUTUBE".
        encoder.encodeString(value.name)
    }
}
