// Stand-in for the Nimbus SDK (not served here): com.adsbynimbus.render.AdEvent, carried in the tree
// under com.valtator. The events an ad controller reports.
package com.valtator.render

enum class AdEvent {
    LOADED,
    IMPRESSION,
    CLICKED,
    PAUSED,
    RESUMED,
    FIRST_QUARTILE,
    MIDPOINT,
    THIRD_QUARTILE,
    COMPLETED,
    DESTROYED,
    VOLUME_CHANGED;

    interface Listener {
        fun onAdEvent(adEvent: AdEvent)
    }
}
