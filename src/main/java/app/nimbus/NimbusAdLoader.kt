/*
 * Loads a Google ad into an AdManagerAdView and first tries to attach a Nimbus bid to the request.
 * The steps are: build the request with targeting, ask the requester for a bid, then on the main
 * dispatcher register a NimbusAdListener and apply dynamic pricing, and finally load the ad
 * whether or not a bid came back.
 */
package app.nimbus

import ads.DynamicAdProvider
import app.ads.banner.AdTargeting
import app.bids.BidRequestBuilder
import app.di.BaseApplication
import com.valtator.google.GoogleAuctionData
import com.valtator.openrtb.request.Banner
import com.bravevan.domain.ads.nimbus.AdPosition
import com.bravevan.domain.model.analytics.PageType
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mappers.StoryMapper
import pricing.DynamicPricing
import pricing.PriceMappings

class NimbusAdLoader(
    val context: BaseApplication,
    mapper: StoryMapper,
    val targeting: AdTargeting
) : DynamicAdProvider {
    /**
     * One requester serves every load on this loader, and NimbusAdListener also reads it for its
     * no-fill and impression reports.
     */
    val requester = com.valtator.a_2()

    override suspend fun loadDynamicAd(
        adView: AdManagerAdView, adSize: AdSize, adPosition: AdPosition,
        pageType: PageType, urlId: String?, onTapTargetId: String?
    ) {

        val requestBuilder = AdManagerAdRequest.Builder().apply {
            targeting.addTargetingParams(adSize, pageType, urlId, this)

            if (onTapTargetId != null) {
                b(onTapTargetId)
            }
        }

        // Any exception from the bid request becomes null, so a failed bid falls back to a plain
        // load with no Nimbus listener or pricing.
        val nimbusData = runCatching {
            requester.a(context, BidRequestBuilder(adPosition.name).apply {
                // Only the first impression gets a banner, sized from adSize and allowing the
                // builder's banner formats.
                bidRequest.impressions[0].banner =
                    Banner(adSize.a, adSize.b, format = BidRequestBuilder.bannerFormats)
            })
        }.getOrNull()
        if (nimbusData != null) {
            // This block changes requestBuilder, so it has to finish before build() is called
            // below.
            withContext(Dispatchers.Main) {
                val googleData = GoogleAuctionData(nimbusData)
                val listener = NimbusAdListener(this@NimbusAdLoader, googleData, adView)
                adView.adListener = listener
                adView.appEventListener = listener
                adView.onPaidEventListener = listener

                DynamicPricing.applyDynamicPrice(
                    requestBuilder,
                    nimbusData,
                    if (nimbusData.isInterstitial()) PriceMappings.fullscreen else PriceMappings.banner
                )
            }
        }

        adView.loadAd(requestBuilder.build())
    }

    override fun createAdView(adSize: AdSize, adPosition: AdPosition) = AdManagerAdView(context).apply {
        adUnitId = "/0000000000/placeholder/ad-unit"
        setAdSize(AdSize(adSize.a, adSize.b))
    }
}
