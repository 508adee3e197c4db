package net.sydalor.sdk.injectable

/**
 * Types of injectables
 */
enum class NtvInjectableType {
    /** Modules using native ads */
    NATIVE,

    /** Modules using video players */
    VIDEO,

    /** Modules using standard display banners */
    STANDARD_DISPLAY,

    /** Modules using custom webpages */
    LANDING_PAGE
}
