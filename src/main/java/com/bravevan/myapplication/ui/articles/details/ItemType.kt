/*
 * Declares nineteen item kinds for article details content; the enum carries no fields or behavior
 * beyond its constants' order.
 */
package com.bravevan.myapplication.ui.articles.details

enum class ItemType {
    TITLE,
    HEADER,
    IMAGE,
    TEXT,
    LIST,
    PUBMATIC,
    NIMBUS,
    GOOGLE_AD,
    YOUTUBE,
    QUOTE,
    TABLE,
    AUTHOR,
    GALLERY,
    EMBED,
    OEMBED_RESPONSE,
    RAW_HTML,
    TABOOLA,
    REDEEMED_GIFT,
    AUDIO
}
