package com.bravevan.myapplication.ui.articles.topstories

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.articles.details.ArticleScreen
import com.bravevan.networkcore.datasource.Constants
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import java.io.File
import localserver.LocalServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 20 (ads): the top stories list, started from the launcher, puts an ad slot after every fifth
 * top story; the slot's PubMatic request carries the app's targeting (the affiliate's ad unit, the
 * top stories section, the home page type), ends unfilled, and the slot collapses while the stories
 * around it stay on screen; the top banner above the list ends unfilled and collapses as well.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class TopStoriesAdsJobTest {
    companion object {
        private lateinit var server: LocalServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Same local server and JVM-wide setting as the other job tests, set before the
            // activity launches.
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

    /**
     * Lays the list out at 1080 by 1920 so its visible rows exist as children, then returns them
     * in screen order.
     */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Looks only at a row's direct children; a banner nested deeper is not found.
     */
    private fun bannerIn(row: View): POBBannerView? =
        (row as? ViewGroup)?.let { group -> (0 until group.childCount).map { group.getChildAt(it) } }
            ?.firstOrNull { it is POBBannerView } as POBBannerView?

    @Test
    fun theTopStoriesAdSlotAsksWithTheAppsTargetingEndsUnfilledAndTheStoriesStay() {
        ArticleScreen.launch().use { controller ->
            val list = controller.get().findViewById<RecyclerView>(R.id.recycler_view)
            // The slot's request has ended once its banner has collapsed.
            val ad = ArticleScreen.waitFor("the top stories' ad slot, unfilled") {
                // The first row holding a banner ends the wait only once that banner is GONE,
                // which marks its request as finished unfilled.
                rows(list).firstNotNullOfOrNull(::bannerIn)?.takeIf { it.visibility == View.GONE }
            }
            // Read after the wait from a fresh layout, so the stories around the collapsed slot
            // are the ones checked.
            val headlines = rows(list).mapNotNull { it.findViewById<TextView>(R.id.headline)?.text?.toString() }

            // The request the app made: the affiliate's OpenWrap ad unit for the top stories section,
            // with the home page's targeting.
            val impression = ad.impression!!
            assertEquals("/344101295/newsroom/androidmobile.newsroomV2.newsroom.example/topStories", impression.adUnitId)
            // Each targeting key maps to a list of values; each key checked here carries exactly
            // one.
            val params = impression.customParams
            assertEquals(listOf("apphome"), params["rg_pagetype"])
            assertEquals(listOf("android-newsroom-home"), params["rg_product"])
            assertEquals(listOf("infeed_center"), params["rg_adslot"])

            // No fill: the slot takes no room, and the stories before and after it are shown.
            assertEquals(0, (ad.parent as View).height)
            // The headline list is the failure message, so a miss shows what the list held.
            assertTrue(headlines.toString(), "City council approves new riverfront park" in headlines)
            assertTrue(headlines.toString(), "Farmers market moves indoors for the season" in headlines)
            assertTrue(headlines.toString(), "Volunteers plant 500 trees along the greenway" in headlines)

            // The top banner ends unfilled too, after the activity has asked to show it: its slot takes no room.
            assertEquals(0, controller.get().findViewById<View>(R.id.layoutBanner).height)
        }
    }
}
