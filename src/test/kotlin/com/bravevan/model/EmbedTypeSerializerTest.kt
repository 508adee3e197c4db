/*
 * Checks EmbedType's JSON form through a small serializable wrapper. Decoding matches names
 * regardless of case and maps an unknown name such as vimeo to UNKNOWN, while encoding writes the
 * upper-case constant name.
 */
package com.bravevan.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class EmbedTypeSerializerTest {
    @Serializable
    private data class Embed(val type: EmbedType)

    @Test
    fun embedTypesDecodeByNameIgnoringCaseAndUnknownOnesFallBack() {
        assertEquals(EmbedType.YOUTUBE, Json.decodeFromString<Embed>("""{"type":"youtube"}""").type)
        assertEquals(EmbedType.TEXT_EMBED, Json.decodeFromString<Embed>("""{"type":"Text_Embed"}""").type)
        assertEquals(EmbedType.UNKNOWN, Json.decodeFromString<Embed>("""{"type":"vimeo"}""").type)
        assertEquals("""{"type":"TIKTOK"}""", Json.encodeToString(Embed.serializer(), Embed(EmbedType.TIKTOK)))
    }
}
