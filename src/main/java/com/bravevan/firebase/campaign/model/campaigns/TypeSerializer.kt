/*
 * Reads and writes Type as a plain string: decoding matches the text to an entry name, and
 * encoding writes the entry's name back.
 */
package com.bravevan.firebase.campaign.model.campaigns

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes names into [Type].
 * Names are matched ignoring case; unmatched names become [Type.UNKNOWN].
 */
internal object TypeSerializer : KSerializer<Type> {
    override val descriptor =
        PrimitiveSerialDescriptor("Type", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Type {
        val name = decoder.decodeString()
        // For example, "survey" or "SURVEY" gives Survey, while an unmatched name such as "Banner"
        // gives UNKNOWN instead of failing the decode.
        return Type.entries.firstOrNull { it.name.equals(name, ignoreCase = true) } ?: Type.UNKNOWN
    }

    override fun serialize(encoder: Encoder, value: Type) {
        encoder.encodeString(value.name)
    }
}
