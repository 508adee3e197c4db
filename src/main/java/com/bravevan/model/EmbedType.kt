/*
 * Kinds of embedded content, read and written as strings through EmbedTypeSerializer.
 */
package com.bravevan.model

import kotlinx.serialization.Serializable

@Serializable(with = EmbedTypeSerializer::class)
enum class EmbedType {
    TWITTER,
    YOUTUBE,
    FACEBOOK,
    INSTAGRAM,
    TIKTOK,
    TEXT_EMBED,
    UNKNOWN;
}
