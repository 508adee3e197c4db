/*
 * Receives ad callbacks for one AdManagerAdView and passes them on to the Nimbus reporting calls,
 * using the loader's requester and one GoogleAuctionData. NimbusAdLoader builds a single instance
 * after a successful bid and registers it as the view's ad, app-event and paid-event listener, so
 * all three kinds of callback update the same auction data.
 */
package app.nimbus

import com.valtator.google.DynamicPriceRenderer
import com.valtator.google.GoogleAuctionData
import com.valtator.google.notifyImpression
import com.valtator.google.notifyNoFill
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.admanager.AppEventListener
import logging.AppLogging

class NimbusAdListener(
    val loader: NimbusAdLoader,
    val auctionData: GoogleAuctionData,
    val adView: AdManagerAdView
) : AdListener(), AppEventListener, OnPaidEventListener {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        AppLogging.tag("Nimbus Ads Logger")
        AppLogging.log(adError.b)
        // these error codes are reported to Nimbus as no fill
        if (adError.a in intArrayOf(3, 9)) {
            notifyNoFill(loader.requester, auctionData)
        }
    }

    // reports the impression to Nimbus
    override fun c() {
        notifyImpression(loader.requester, auctionData, adView.responseInfo)
    }

    override fun onAppEvent(name: String, info: String) {
        // Marks the shared auction data as a Nimbus win only when the renderer reports that it
        // handled this app event; other events leave the flag unchanged.
        if (DynamicPriceRenderer.handleEventForNimbus(adView, name, info)) {
            auctionData.nimbusWin = true
        }
    }

    override fun onPaidEvent(adValue: AdValue) {
        auctionData.onPaidEvent(adValue)
    }

    override fun onAdClicked() {
        //nothing
    }
}
