/*
 * Produces a banner view for one ad slot along one of two paths. With isNimbus set, creation is
 * handed entirely to NimbusAd. Otherwise a BannerView is built and given a request builder, a
 * callback and listeners, then told to load. A BannerTask is then scheduled through AdLoader to
 * size the view once its creative is known. loadAdManagerView is a separate suspending entry that
 * forwards an existing view to NimbusAd.
 */
package app.ads.banner

import adloading.AdLoader
import adrequest.AdRequestBuilder
import adview.AdConfig
import adview.AdRequestCallback
import adview.BannerListener
import adview.BannerView
import adview.BidListener
import android.view.View
import android.view.ViewGroup
import com.bravevan.domain.ads.nimbus.AdPosition
import com.bravevan.domain.model.analytics.PageType
import com.google.android.gms.ads.admanager.AdManagerAdView
import nimbusads.NimbusAd
import placement.AdPlacement
import resources.ResourceProvider
import java.util.Locale

class BannerLoader(
    val nimbusAd: NimbusAd,
    val adConfig: AdConfig,
) {

    fun loadBanner(
        isNimbus: Boolean,
        adViewSize: AdPlacement,
        adPosition: AdPosition,
        pageType: PageType,
        metaData: String?,
        sectionName: String?,
        subSection01: String?
    ): ViewGroup? {
        // On this path pageType, metaData and both section arguments are not used.
        if (isNimbus) {
            return nimbusAd.createBanner(adViewSize, adPosition)
        }
        val bannerView = BannerView(adConfig.context)
        with(bannerView) {
            val urls = urls
            val sizeId = "${adViewSize.width}x${adViewSize.height}"
            urls as ResourceProvider
            // metaData is appended straight onto the unit path; null adds nothing.
            val unitId = "/NETWORK_CODE/news/androidmobile.newsappV2.news.example" + (metaData ?: "")
            // Example: a 320x50 placement gives "NEWS_com.example.news_320x50"; uppercasing uses
            // the default locale.
            val publisherProfileId = "news".uppercase(Locale.getDefault()).plus("_com.example.news").plus("_$sizeId")

            val builder = AdRequestBuilder(context, unitId, adViewSize)
            builder.requestCallback = AdRequestCallback(bannerView, adViewSize, pageType, sectionName, subSection01)
            n(publisherProfileId, builder)
            setListener(BannerListener(bannerView))
            setBidEventListener(BidListener(bannerView))
            loadAd()
        }
        AdLoader.schedule(bannerView, BannerTask(bannerView, this, bannerView))
        return bannerView
    }

    suspend fun loadAdManagerView(
        view: View,
        adViewSize: AdPlacement,
        adPosition: AdPosition,
        pageType: PageType,
        metaData: String?,
        sectionName: String? = null
    ) {
        // The view must be an AdManagerAdView; any other View throws ClassCastException at this
        // cast.
        nimbusAd.loadAd(view as AdManagerAdView, adViewSize, adPosition, pageType, metaData, sectionName)
    }
}
