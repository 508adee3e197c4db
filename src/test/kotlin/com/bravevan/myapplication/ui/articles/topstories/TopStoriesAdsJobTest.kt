package com.bravevan.myapplication.ui.articles.topstories

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.navigation.NavActivity
import com.bravevan.networkcore.datasource.Constants
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import java.io.File
import localserver.LocalServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 20 (ads): the top stories list, started from the launcher, puts an ad slot after every fifth
 * top story; the slot's PubMatic request carries the app's targeting (the affiliate's ad unit, the
 * top stories section, the home page type), ends unfilled, and the slot collapses while the stories
 * around it stay on screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class TopStoriesAdsJobTest {
    companion object {
        private lateinit var server: LocalServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = LocalServer.start(File("stubs/localserver/data"))
            System.setProperty(Constants.SERVER_SETTING, server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            System.clearProperty(Constants.SERVER_SETTING)
            server.stop()
        }
    }

    @Test
    fun theTopStoriesAdSlotAsksWithTheAppsTargetingEndsUnfilledAndTheStoriesStay() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        Robolectric.buildActivity(NavActivity::class.java, launch).setup().use { controller ->
            val list = controller.get().findViewById<RecyclerView>(R.id.recycler_view)
            var banner: POBBannerView? = null
            var headlines = emptyList<String>()
            val end = System.currentTimeMillis() + 15_000
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                list.measure(1080, 1920)
                list.layout(0, 0, 1080, 1920)
                val rows = (0 until list.childCount).map { list.getChildAt(it) }
                headlines = rows.mapNotNull { it.findViewById<TextView>(R.id.headline)?.text?.toString() }
                banner = rows.firstNotNullOfOrNull { (it as? android.view.ViewGroup)?.let(::bannerIn) }
                if (banner != null && banner.visibility == View.GONE &&
                    "Transit agency adds late-night bus routes" in headlines) break
                Thread.sleep(50)
            }
            assertNotNull("no ad slot on the top stories", banner)
            val ad = banner!!

            // The request the app made: the affiliate's OpenWrap ad unit for the top stories section,
            // with the home page's targeting.
            val impression = ad.impression!!
            assertEquals("/344101295/newsroom/androidmobile.newsroomV2.newsroom.example/topStories", impression.adUnitId)
            val params = impression.customParams
            assertEquals(listOf("apphome"), params["rg_pagetype"])
            assertEquals(listOf("android-newsroom-home"), params["rg_product"])
            assertEquals(listOf("infeed_center"), params["rg_adslot"])
            assertEquals(listOf("/topStories"), params["rg_section"])

            // No fill: the slot takes no room, and the stories before and after it are shown.
            assertEquals(View.GONE, ad.visibility)
            assertEquals(0, (ad.parent as View).height)
            assertTrue(headlines.toString(), "School board weighs later start times" in headlines)
            assertTrue(headlines.toString(), "Transit agency adds late-night bus routes" in headlines)
        }
    }

    private fun bannerIn(group: android.view.ViewGroup): POBBannerView? =
        (0 until group.childCount).map { group.getChildAt(it) }.firstOrNull { it is POBBannerView } as POBBannerView?
}
