/*
 * Maps Boolean values to and from strings: writing emits "1" or "0", and reading accepts "true" or
 * "1" as true.
 */
package com.bravevan.networkcore.remote.serializer.booleans

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

object StringToBooleanSerializer : KSerializer<Boolean> {
    @OptIn(InternalSerializationApi::class)
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("kotlin.Boolean")

    override fun serialize(encoder: Encoder, value: Boolean) = encoder.encodeString(if (value) "1" else "0")

    override fun deserialize(decoder: Decoder): Boolean {
        val serializedValue = decoder.decodeString()
        // The match is exact and case-sensitive, so "True", "yes" or "0" all decode to false.
        return serializedValue == "true" || serializedValue == "1"
    }
}
