/*
 * Exposes ad settings that are set once in the object initializer, plus a no-argument result
 * callback interface.
 */
package app.ads

import adsdk.AdSdk
import adsdk.AppContext
import adsdk.SdkDefaults

object AdConstants {

    val VIDEO_MIME_TYPE: String = SdkDefaults.VIDEO_MIME_TYPE

    val MAX_DURATION: Int
    /**
     * A var, so callers may replace the list after init.
     */
    var MIME_TYPES: Array<String>

    init {
        // Referencing these loads them together with the constants.
        PendingItems.items
        AdSdk
        MAX_DURATION = 25
        MIME_TYPES = arrayOf("video/mp4")
        AppContext.application
    }

    interface Callback {
        fun onResult()
    }
}
