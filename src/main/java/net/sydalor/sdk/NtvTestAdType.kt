package net.sydalor.sdk

/**
 * Ad types that can be requested for testing, including VAST variants with no matching public ad
 * type.
 */
enum class NtvTestAdType {
    NATIVE, // Native Ad
    DISPLAY, // Display Ad
    STANDARD_DISPLAY, // Standard Display Ad
    VIDEO_CLICK_TO_PLAY, // Video Ad (Play on User Click Only)
    VIDEO_SCROLL_TO_PLAY, // Video Ad (Play as it Scrolls into View)
    VIDEO_VAST_SCROLL, // VAST Video Ad (Play as it Scrolls into View)
    VIDEO_VAST_CLICK, // VAST Video Ad (Play on User Click Only)
    STORY,
    NO_FILL
}
