/*
 * Maps the API's content element type strings to enum constants when kotlinx.serialization decodes
 * a story. Each constant is matched only by its serial name, and with default settings any other
 * string fails to decode.
 */
package com.bravevan.networkcore.remote.response.newStories

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Content element types as sent by the API, mapped through custom serial names.
 */
@Serializable
enum class ContentElementTypeDto {
    /**
     * The wire names are lowercase snake case, so "raw_html" decodes to RAW_HTML and the
     * constant's own name never matches.
     */
    @SerialName(value = "header")
    HEADER,

    @SerialName(value = "text")
    TEXT,

    @SerialName(value = "raw_html")
    RAW_HTML,

    @SerialName(value = "custom_embed")
    CUSTOM_EMBED,

    @SerialName(value = "quote")
    QUOTE,

    @SerialName(value = "interstitial_link")
    INTERSTITIAL_LINK,

    @SerialName(value = "gallery")
    GALLERY,

    @SerialName(value = "image")
    IMAGE,

    @SerialName(value = "list")
    LIST,

    @SerialName(value = "oembed_response")
    OEMBED_RESPONSE,

    @SerialName(value = "table")
    TABLE,

	/**
	 * "unknown" is matched only as a literal serial name and does not catch unlisted values.
	 */
	@SerialName(value = "unknown")
	UNKNOWN,
}
