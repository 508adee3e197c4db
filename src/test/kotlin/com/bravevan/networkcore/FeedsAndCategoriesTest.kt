/*
 * Runs the category and feed data sources against the local server through a ServedApp, which
 * points the app's Ktor client there. Closing it in the teardown clears the server setting and
 * stops the client and server. Each result is cast to AdvanceResult.Success, so an error result
 * fails with ClassCastException.
 */
package com.bravevan.networkcore

import android.app.Application
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.networkcore.datasource.categories.RemoteCategoriesDataSourceImp
import com.bravevan.networkcore.datasource.feeds.RemoteFeedsDataSourceImp
import kotlinx.coroutines.runBlocking
import localserver.ServedApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Sections and the latest feeds through the app's data sources, against the local server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedsAndCategoriesTest {
    private val app = ServedApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun sectionsAndTheirFeedsComeFromTheServer() = runBlocking {
        val nav = RemoteCategoriesDataSourceImp(app.remote).getCategories("nj", "main") as AdvanceResult.Success
        // Ids come back in the server's order, mixing slash-led section paths with link- entries.
        assertEquals(listOf("/news", "/sports", "/life-and-culture", "link-obituaries", "link-contests"), nav.response.categories.map { it.id })
        val feeds = RemoteFeedsDataSourceImp(app.remote)
        val life = feeds.getSectionFeeds("nj", "life-and-culture", mapOf("from" to 0, "size" to 10)) as AdvanceResult.Success
        assertEquals(listOf("s6", "s7"), life.response.map { it._id })
        // The from and size query values page the latest feed, and here they yield exactly two
        // stories.
        val page = feeds.getFeeds("nj", mapOf("from" to 1, "size" to 2)) as AdvanceResult.Success
        assertEquals(listOf("s2", "s4"), page.response.map { it._id })
    }
}
