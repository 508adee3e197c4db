/*
 * Decodes a term-conversion JSON object into either a success holding conversions or an error,
 * depending on which keys the object carries. deserialize first reads the raw JsonElement and then
 * decodes each conversion with the shared PianoJson.json instance rather than the incoming
 * decoder. Encoding writes no output.
 */
package com.bravevan.piano.model.adapters

import com.bravevan.piano.domain.piano.RemoteConversion
import com.bravevan.piano.domain.piano.RemoteTermConversionError
import com.bravevan.piano.domain.piano.RemoteTermConversionSuccess
import com.bravevan.piano.domain.piano.RemoteTermConversion
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import pianojson.PianoJson

internal object TermConversionSerializer : KSerializer<RemoteTermConversion> {
    /**
     * Declares the two result shapes as elements, but deserialize branches on the raw JSON keys
     * instead.
     */
    override val descriptor = buildClassSerialDescriptor("RemoteTermConversion") {
        element("success", RemoteTermConversionSuccess.serializer().descriptor)
        element("error", RemoteTermConversionError.serializer().descriptor)
    }

    override fun serialize(encoder: Encoder, value: RemoteTermConversion) {
        // Encoding writes nothing; this serializer is only used for decoding.
    }

    override fun deserialize(decoder: Decoder): RemoteTermConversion {
        // A payload that is not a JSON object fails this cast with a ClassCastException.
        val element = decoder.decodeSerializableValue(JsonElement.serializer()) as JsonObject
        // conversions is checked first, so an object carrying both keys yields the array's
        // entries. The error branch needs message, code and ts; if any of them is missing, a
        // NullPointerException is thrown. A number such as "403" is parsed to 403.0.
        return when {
            "conversions" in element.keys -> RemoteTermConversionSuccess(
                conversions = element["conversions"]!!.jsonArray.map { obj ->
                    PianoJson.json.decodeFromJsonElement(
                        RemoteConversion.serializer(),
                        obj
                    )
                },
            )
            "conversion" in element.keys -> RemoteTermConversionSuccess(
                conversions = element["conversion"]
                    ?.let { PianoJson.json.decodeFromJsonElement(RemoteConversion.serializer(), it) }
                    ?.let {
                        listOf(it)
                    } ?: emptyList()
            )
            else -> RemoteTermConversionError(
                message = element["message"]!!.jsonPrimitive.content,
                code = element["code"]!!.jsonPrimitive.content.toDouble(),
                timestamp = element["ts"]!!.jsonPrimitive.content.toDouble(),
            )
        }
    }
}
