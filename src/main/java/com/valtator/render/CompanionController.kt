/*
 * Collects a VAST document's companion ads, drops those that classifyResource classes as 5, and
 * orders the rest with a size comparator built from the ad's aspect ratio and dimensions. At
 * construction, the first companion with a static resource is fetched on the IO dispatcher if it
 * is a static image, and a failed fetch is reported to the document. The render job reads these
 * companions and stores the resulting controller here.
 */
package com.valtator.render

import android.graphics.BitmapFactory
import app.ads.NimbusAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import tracking.CompanionSizeSelector
import tracking.SizeComparator

internal class CompanionController(
    internal val ad: NimbusAd,
    internal val document: VastDocument,
    private val scope: CoroutineScope
) {
    internal var controller: AdController? = null
    private val httpClient by lazy { OkHttpClient() }
    internal val companions = document.ad?.inLine?.creatives?.creative?.flatMap {
        it.companionAds?.companions.orEmpty()
    }.orEmpty().filter {
        CompanionImageUtils.classifyResource(it) != 5
    }.sortedWith(SizeComparator(CompanionSizeSelector(ad.width.toFloat() / ad.height, ad.width, ad.height)))

    private val staticCompanion = companions.firstOrNull { it.resourceOf() is VastUrl.UrlWithExtra }

    /**
     * The decoded bitmap is not kept. A static resource that is not an image gives a null job.
     */
    private val preloadJob = staticCompanion?.resourceOf()?.let { it as? VastUrl.UrlWithExtra }?.let {
        if (CompanionImageUtils.isStaticImage(it)) {
            scope.launch(Dispatchers.IO) {
                runCatching {
                    val request = Request.Builder().url(it.url).method("GET", null).build()
                    httpClient.newCall(request).execute().use { response ->
                        response.body?.let { body -> BitmapFactory.decodeStream(body.byteStream()) }
                    }
                }.onFailure {
                    document.sendErrorEvent(VastError.cantFetchCompanionResource)
                }
            }
        } else {
            null
        }
    }

    /**
     * Also true when there are no companions, since all holds on an empty list.
     */
    internal val allInjected = companions.all { it.id == "nimbus-injected" }
}

/**
 * Checks the static resource first, then HTML, then iframe. An empty static URL falls through to
 * the next kind.
 */
internal fun VastDocument.CompanionAd.resourceOf(): VastUrl? = when {
    staticResource?.url.isNullOrEmpty().not() -> {
        val url = staticResource!!.url
        VastUrl.UrlWithExtra(url, staticResource!!.creativeType)
    }
    htmlResource.isNullOrEmpty().not() -> VastUrl.Value(htmlResource!!)
    iFrameResource.isNullOrEmpty().not() -> VastUrl.Url(iFrameResource!!)
    else -> null
}
