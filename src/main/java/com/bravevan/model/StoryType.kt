/*
 * Story kinds as a plain enum with no serializer annotation.
 */
package com.bravevan.model

enum class StoryType {
    LEAD,
    SECONDARY_PHONE,
    AUTO_PHONE,
    AUTO_TABLET,
    TYPE_ONLY,
    AUTO,
    SECONDARY,
    LATEST,
    AD,
    PROMO,
    EMPTY,
    UNKNOWN;
}
