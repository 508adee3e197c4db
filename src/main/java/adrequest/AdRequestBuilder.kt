package adrequest

import adview.AdRequestCallback
import android.content.Context
import placement.AdPlacement

/** Request settings for one banner: the ad unit and the slot size it asks for. */
class AdRequestBuilder(
    val context: Context,
    val adUnitId: String,
    val placement: AdPlacement,
) {
    /** Called with the request before it is sent, to add targeting. */
    var requestCallback: AdRequestCallback? = null
}
