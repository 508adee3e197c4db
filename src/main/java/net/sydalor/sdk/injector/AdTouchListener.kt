/*
 * Handles touches on ad web views. On each press it looks up the view's ad data in the injector,
 * notifies every registered trackable for rate type 4 ads, and sends a request to the ad's CTA
 * URL, reporting any HTTP failure.
 */
package net.sydalor.sdk.injector

import android.view.MotionEvent
import android.view.View
import com.sydalor.core.CoreErrorReporting
import com.sydalor.core.CoreRequestService
import com.sydalor.core.CoreResponse
import com.sydalor.core.Log
import net.sydalor.sdk.analytics.TrackableEventNotifier

internal class AdTouchListener(private val injector: NtvStandardDisplayAdInjector<*>) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val adData = injector.adDataByWebView[view]
        if (adData != null) {
            // Rate type 4 notifies every trackable of the ad start
            if (adData.rateType == 4 && event.action == MotionEvent.ACTION_DOWN) {
                TrackableEventNotifier.trackableList.forEach {
                    it.trackAdStart(adData)
                }
            }
            val url = adData.ctaURL

            // The request is sent only on ACTION_DOWN, so a tap triggers it once and not again on
            // move or up events.
            if (event.action == MotionEvent.ACTION_DOWN && url != null) {
                val callback: (CoreResponse) -> Unit = { response ->
                    CoreErrorReporting.reportHttpError(response, "Failed CTA tracking", url)
                }
                CoreRequestService.request(url, callback)
            }
        } else {
            Log.warning("onTouchListener couldn't find ad data for $view")
        }
        // Returning false leaves the event unconsumed, so the web view still handles the touch
        // itself.
        return false
    }
}
