/*
 * Top-story section kinds as a plain enum with no UNKNOWN fallback.
 */
package com.bravevan.model

enum class TopStoryType {
    TOP_STORES,
    NEWS,
    LIFE,
    SPORT;
}
