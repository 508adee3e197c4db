/*
 * Maps Prerequisite to and from a single string, so Campaign.prerequisites decodes even when it
 * holds names this enum lacks.
 */
package com.bravevan.firebase.campaign.model.campaigns

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes names into [Prerequisite].
 * Names are matched ignoring case; unmatched names become [Prerequisite.UNKNOWN].
 */
internal object PrerequisiteSerializer : KSerializer<Prerequisite> {
    /**
     * With a string primitive descriptor, each prerequisite appears as a bare string element, such
     * as ["UserNotSubscribed"].
     */
    override val descriptor =
        PrimitiveSerialDescriptor("Prerequisite", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Prerequisite {
        val requirement = decoder.decodeString()
        // "usernotsubscribed" matches UserNotSubscribed, while "Premium" matches no constant and
        // yields UNKNOWN.
        return Prerequisite.entries.firstOrNull { it.name.equals(requirement, ignoreCase = true) }
            ?: Prerequisite.UNKNOWN
    }

    override fun serialize(
        encoder: Encoder,
        value: Prerequisite
    ) {
        // UNKNOWN is encoded as "UNKNOWN", so the unrecognised source name is not kept.
        encoder.encodeString(value.name)
    }
}
