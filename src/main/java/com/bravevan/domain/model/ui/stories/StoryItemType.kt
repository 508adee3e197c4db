/*
 * Lists the story item kinds. Blank lines split them into three groups, with UNKNOWN alone at the
 * end. Inserting a constant shifts the ordinals of all the constants after it.
 */
package com.bravevan.domain.model.ui.stories

enum class StoryItemType {
    IMAGE,
    HEADER,
    TITLE,
    QUOTE,
    TABLE,
    AUTHOR,
    TABOOLA,
    AUDIO,
    TEXT,
    LIST,
    AD,
    NIMBUS,
    PUBMATIC,
    NATIVO,
    GALLERY,
    EMBED,
    YOUTUBE,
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
    REDEEMED_GIFT,
    OEMBED_RESPONSE,

    UNKNOWN
}
