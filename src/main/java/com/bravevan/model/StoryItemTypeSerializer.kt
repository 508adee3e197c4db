/*
 * Converts StoryItemType to and from a string holding the constant's name. Unknown names decode to
 * UNKNOWN, so new item kinds do not fail parsing.
 */
package com.bravevan.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object StoryItemTypeSerializer : KSerializer<StoryItemType> {
    override val descriptor = PrimitiveSerialDescriptor("StoryItemType", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): StoryItemType {
        val value = decoder.decodeString()
        // Each constant is compared without regard to case, so "Lead_Sub_Item" gives
        // LEAD_SUB_ITEM, and an unmatched name gives UNKNOWN.
        return StoryItemType.entries.find { it.name.equals(value, ignoreCase = true) } ?: StoryItemType.UNKNOWN
    }

    override fun serialize(encoder: Encoder, value: StoryItemType) {
        // Writes the exact uppercase constant name, which reading accepts again unchanged.
        encoder.encodeString(value.name)
    }
}
