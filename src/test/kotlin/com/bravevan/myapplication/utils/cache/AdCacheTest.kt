/*
 * Builds the ad chain by hand: affiliate info over a prefs file named ads, URL helpers with the
 * Google advert utils, and a PubMaticAd2 that an AdCache can take. In these tests, the first
 * getCacheOrLoadNew call for a slot position creates the ad, and later calls for that position
 * return the same object whatever section they pass. A different position gets its own object.
 * With PubMatic the cached objects are POBBannerView banners whose impression holds the ad unit id
 * and custom targeting. Without it they are Google AdRequest objects.
 */
package com.bravevan.myapplication.utils.cache

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.bravevan.data.restructure.ads.google.AdvertUtilsImpl
import com.bravevan.data.restructure.ads.pubmitc.PubMaticAd2
import com.bravevan.data.restructure.firebase.prefs.PrefsImpl
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.model.analytics.PageType
import com.bravevan.myapplication.utils.InputSanitizerImpl
import com.bravevan.myapplication.utils.UrlsImpl
import com.bravevan.utils.DeviceConfigurationUtilsImpl
import com.bravevan.utils.ResourceUtilsImpl
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The ad cache's slot reuse and the targeting its PubMatic requests carry. */
@RunWith(RobolectricTestRunner::class)
class AdCacheTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val affiliateInfo = AffiliateInfo(PrefsImpl(context, context.getSharedPreferences("ads", Context.MODE_PRIVATE)))
    private val urls = UrlsImpl(
        context,
        AdvertUtilsImpl(context, ResourceUtilsImpl(context.resources), DeviceConfigurationUtilsImpl(), affiliateInfo),
        InputSanitizerImpl(),
        affiliateInfo,
    )
    /**
     * Shares affiliateInfo with the URL helpers, so ad unit ids end with that affiliate's name
     * followed by the section path.
     */
    private val pubMatic = PubMaticAd2(context, urls, affiliateInfo)

    @Test
    fun aSlotKeepsItsAdAcrossRebuildsAndEachSlotGetsItsOwn() {
        val cache = AdCache(pubMatic)
        // Position 5 is asked for with /news and then with /sports. The second call returns the
        // first banner rather than building one for /sports.
        val first = cache.getCacheOrLoadNew<POBBannerView>(5, PageType.APP_HOME, AdSize.MEDIUM_RECTANGLE, "/news")
        val again = cache.getCacheOrLoadNew<POBBannerView>(5, PageType.APP_HOME, AdSize.MEDIUM_RECTANGLE, "/sports")
        // Same page type, size and section as the first call, but position 11, so a separate
        // banner is built.
        val other = cache.getCacheOrLoadNew<POBBannerView>(11, PageType.APP_HOME, AdSize.MEDIUM_RECTANGLE, "/news")
        assertSame(first, again)
        // The kept ad is the one first asked for: its ad unit still names the first section.
        assertTrue(again!!.impression!!.adUnitId.endsWith("/news"))
        assertNotSame(first, other)

        // Without PubMatic the slots are Google requests, kept the same way.
        val google = AdCache()
        val request = google.getCacheOrLoadNew<AdRequest>(2, PageType.APP_INDEX, AdSize.MEDIUM_RECTANGLE, "/news")
        assertSame(request, google.getCacheOrLoadNew<AdRequest>(2, PageType.APP_INDEX, AdSize.MEDIUM_RECTANGLE, "/news"))
    }

    @Test
    fun anArticleSlotCarriesItsTagsAndPositionAndAnUnfilledBannerCollapses() {
        // Position 8 on an article page yields the in-content center slot below the fold. Tags
        // come as one semicolon-separated string: "news;;local-politics" has an empty middle part,
        // which does not reach the params.
        val banner = AdCache(pubMatic).getCacheOrLoadNew<POBBannerView>(
            8, PageType.APP_ARTICLE, AdSize.MEDIUM_RECTANGLE, "/news/local", "news;;local-politics",
        )!!
        // customParams maps each key to a list of values, so single values are compared as
        // one-element lists.
        val params = banner.impression!!.customParams
        assertEquals(listOf("apparticle"), params["rg_pagetype"])
        assertEquals(listOf("incontent_center"), params["rg_adslot"])
        assertEquals(listOf("false"), params["rg_atf"])
        // Empty tags are dropped.
        assertEquals(listOf("news", "local-politics"), params["tag"])
        // The id ends with a dot, the affiliate name and the section path. For an affiliate named
        // nj that is .nj/news/local.
        assertTrue(banner.impression!!.adUnitId.endsWith(".${affiliateInfo.affiliateName}/news/local"))

        // The no-fill is reported after loadAd() has returned, on the main thread.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, banner.visibility)
    }

    @Test
    fun aPageBannerSitsAboveTheFoldAndASlotWithoutTagsLeavesThemOut() {
        // Calls getBanner directly, bypassing the cache. A home page at standard banner size gets
        // the top-rail slot above the fold. With no tags given, the tag key is absent rather than
        // mapped to an empty list.
        val params = pubMatic.getBanner(PageType.APP_HOME, AdSize.BANNER).impression!!.customParams
        assertEquals(listOf("toprail_below"), params["rg_adslot"])
        assertEquals(listOf("true"), params["rg_atf"])
        assertNull(params["tag"])
    }
}
