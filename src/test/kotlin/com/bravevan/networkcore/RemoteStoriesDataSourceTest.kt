/*
 * Runs the stories and search data sources on NetworkModule's Ktor client against a local server
 * that setUp starts and tearDown stops for each test. The server URL goes into a system property
 * before the client is built, and tearDown clears it so nothing later points at a stopped server.
 * Results are cast to AdvanceResult.Success, or checked to be Error, to assert what the server
 * returned.
 */
package com.bravevan.networkcore

import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.firebase.prefs.Prefs
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.networkcore.datasource.Constants
import com.bravevan.networkcore.datasource.RemoteDataSource
import com.bravevan.networkcore.datasource.search.RemoteSearchDataSourceImp
import com.bravevan.networkcore.datasource.stories.RemoteStoriesDataSourceImp
import com.bravevan.networkcore.di.NetworkModule
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The stories data source, through the app's own Ktor client, against the local server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RemoteStoriesDataSourceTest {
    private lateinit var server: LocalServer
    private lateinit var dataSource: RemoteStoriesDataSourceImp
    private lateinit var search: RemoteSearchDataSourceImp

    @Before
    fun setUp() {
        server = LocalServer.start(File("stubs/localserver/data"))
        System.setProperty(Constants.SERVER_SETTING, server.url())
        // A dynamic proxy in which every Prefs call returns null. A Prefs method with a primitive
        // return type would throw NullPointerException through this proxy.
        val prefs = Proxy.newProxyInstance(Prefs::class.java.classLoader, arrayOf(Prefs::class.java)) { _, _, _ -> null } as Prefs
        val remote = RemoteDataSource(NetworkModule.provideKtor(AffiliateInfo(prefs)))
        dataSource = RemoteStoriesDataSourceImp(remote)
        search = RemoteSearchDataSourceImp(remote)
    }

    @After
    fun tearDown() {
        System.clearProperty(Constants.SERVER_SETTING)
        server.stop()
    }

    @Test
    fun topStoriesAndOneStoryComeFromTheServer() = runBlocking {
        val top = dataSource.getTopStories("nj") as AdvanceResult.Success
        // The !! on curated fails the test if the top-stories response has no curated block.
        assertEquals(listOf("s1", "s4", "s6", "s9", "s10", "s11"), top.response.curated!!.topStories.map { it._id })
        val story = dataSource.getStoryBy(Constants.STORY_BY_URL, "s3", "nj") as AdvanceResult.Success
        assertEquals("School board weighs later start times", story.response.headlines?.basic)
    }

    @Test
    fun sectionsSportsAudioAndSearchComeFromTheServer() = runBlocking {
        val news = dataSource.getStoriesBy(Constants.STORIES_BY_URL, mapOf("website" to "nj", "section" to "/news"), emptyMap())
        // Section stories are read from response.data by id, while the other results here use _id.
        assertEquals(listOf("s1", "s2", "s3", "s8"), (news as AdvanceResult.Success).response.data.map { it.id })
        // getSportTopStories takes a full URL rather than one of the Constants paths.
        val sports = dataSource.getSportTopStories("https://api.newsgroup.example/topstories/sports/nj") as AdvanceResult.Success
        assertEquals(listOf("s4", "s5"), sports.response.stories.map { it._id })
        // checkStoryAudio returns the audio address as a Success for a story path that has audio.
        // For the second path it returns an Error.
        val audio = dataSource.checkStoryAudio("/news/2026/12/city-council-approves-new-riverfront-park.html")
        assertEquals("https://audio.news.example/s1.mp3", (audio as AdvanceResult.Success).response)
        assertTrue(dataSource.checkStoryAudio("/news/2026/12/winter-storm-expected-to-bring-heavy-snow.html") is AdvanceResult.Error)
        val found = search.getSearchBy("search", mapOf("q" to "snow")) as AdvanceResult.Success
        assertEquals(listOf("s2"), found.response.map { it._id })
    }

    @Test
    fun anUnknownStoryIsAnErrorResult() = runBlocking {
        // An unknown id comes back as an Error result rather than as a thrown exception.
        assertTrue(dataSource.getStoryBy(Constants.STORY_BY_URL, "nope", "nj") is AdvanceResult.Error)
    }
}
