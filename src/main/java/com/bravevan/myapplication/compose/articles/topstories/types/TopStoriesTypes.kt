/*
 * Enumerates the kinds of item a top-stories list can hold, including story layouts, ad sources
 * and UNKNOWN.
 */
package com.bravevan.myapplication.compose.articles.topstories.types

/**
 * Top Stories item types [TopStoriesTypes]
 */
enum class TopStoriesTypes {
    SECONDARY,
    LEAD_SUB_ITEM,
    TYPE_ONLY,
    LATEST,
    PROMO,
    MAJOR_PROMO,
    LEAD,
    AUTO,
    PUBMATIC,
    NIMBUS,
    GOOGLE_AD,
    LATEST_SUB_ITEM,
    STORY,
    NATIVO,
    UNKNOWN
}
