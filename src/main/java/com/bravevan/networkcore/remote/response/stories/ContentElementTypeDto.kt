/*
 * Turns the JSON string naming a content element's kind into an enum constant through each
 * @SerialName, so constant names can differ from the strings on the wire.
 */
package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ContentElementTypeDto {
    @SerialName("header")
    HEADER,
    @SerialName("text")
    TEXT,
    @SerialName("raw_html")
    RAW_HTML,
    @SerialName("custom_embed")
    CUSTOM_EMBED,
    @SerialName("quote")
    QUOTE,
    @SerialName("interstitial_link")
    INTERSTITIAL_LINK,
    @SerialName("gallery")
    GALLERY,
    @SerialName("image")
    IMAGE,
    @SerialName("list")
    LIST,
    @SerialName("oembed_response")
    OEMBED_RESPONSE,
    @SerialName("table")
    TABLE,
    @SerialName("reference")
    REFERENCE,
    /**
     * This wire name is camelCase, unlike the snake_case names above, and must match the JSON
     * exactly.
     */
    @SerialName("instagramEmbedElement")
    INSTAGRAM_EMBED,
    @SerialName("tiktokEmbedElement")
    TIKTOK_EMBED,
    @SerialName("html")
    HTML,
    @SerialName("mathml")
    MATHML,
    /**
     * Chosen only when the JSON holds the literal string "unknown".
     */
    @SerialName("unknown")
    UNKNOWN,
}
