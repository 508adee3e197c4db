/*
 * Kinds of story content items, read and written as strings through StoryItemTypeSerializer.
 */
package com.bravevan.model

import kotlinx.serialization.Serializable

@Serializable(with = StoryItemTypeSerializer::class)
enum class StoryItemType {
    IMAGE,
    HEADER,
    TITLE,
    TABOOLA,
    TEXT,
    LIST,
    AD,
    NATIVO,
    GALLERY,
    EMBED,
    RAW_HTML,
    LEAD,
    LEAD_SUB_ITEM,
    TYPE_ONLY,
    LATEST_SUB_ITEM,
    AUTO,
    SECONDARY,
    LATEST,
    PROMO,
    MAJOR_PROMO,
    EMPTY,
    STORY,
    /**
     * The value the serializer returns for any name it cannot match.
     */
    UNKNOWN;
}
