/*
 * Converts Icon to and from a plain string: decoding looks the text up among the enum constants,
 * and encoding writes the constant's declared name, so Tick round-trips as "Tick".
 */
package com.bravevan.firebase.campaign.model.campaigns

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes names into [Icon].
 * Names are matched ignoring case; unmatched names become [Icon.UNKNOWN].
 */
internal object IconSerializer : KSerializer<Icon> {
    override val descriptor =
        PrimitiveSerialDescriptor("Icon", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Icon {
        val icon = decoder.decodeString()
        // Constants are scanned in declaration order, so "TICK" or "tick" yields Tick, and
        // "unknown" matches UNKNOWN itself.
        return Icon.entries.firstOrNull { it.name.equals(icon, ignoreCase = true) }
            ?: Icon.UNKNOWN
    }

    override fun serialize(
        encoder: Encoder,
        value: Icon
    ) {
        // An icon decoded as UNKNOWN is written back as "UNKNOWN", not as its original text.
        encoder.encodeString(value.name)
    }
}
