/*
 * Lists the kinds of item a story can carry; values are decoded through
 * RemoteStoryItemTypeSerializer rather than by exact enum name.
 */
package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.Serializable

@Serializable(with = RemoteStoryItemTypeSerializer::class)
enum class RemoteStoryItemType {
    IMAGE,
    TEXT,
    EMBED,
    RAW_HTML,
    LIST,
    GALLERY,
    OEMBED_RESPONSE,
    LEAD,
    TYPE_ONLY,
    AUTO,
    SECONDARY,
    LATEST,
    PROMO,
    STORY,
    HEADER,
    EMPTY,
    QUOTE,
    TABLE,
    /**
     * Receives any input string that matches no other constant.
     */
    UNKNOWN
}
