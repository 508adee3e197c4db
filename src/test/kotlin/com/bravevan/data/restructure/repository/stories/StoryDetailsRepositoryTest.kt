/*
 * Checks what the story repository emits when a story is opened, with a local HTTP server serving
 * stub data and either a recording fake cache or an in-memory Room database. Before each test,
 * setUp starts the server and puts its URL in Constants.SERVER_SETTING, then builds the remote
 * data source, and tearDown clears the property and stops the server. opened() runs the
 * repository, collects every emission and keeps only the successful stories, so a cached copy and
 * a refreshed copy both show up. The fake cache returns the story it was given and appends each
 * inserted entity to stored, which later tests feed back in as the cached copy.
 */
package com.bravevan.data.restructure.repository.stories

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.bravevan.cache.database.AppDatabase
import com.bravevan.cache.database.entities.topstories.StoryItemEntity
import com.bravevan.cache.datasource.stories.LocalStoriesDataSource
import com.bravevan.data.restructure.firebase.prefs.PrefsImpl
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.model.ui.stories.StoryItem
import com.bravevan.domain.model.ui.stories.StoryItemType
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.model.EmbedType
import com.bravevan.networkcore.datasource.Constants
import com.bravevan.networkcore.datasource.RemoteDataSource
import com.bravevan.networkcore.datasource.stories.RemoteStoriesDataSourceImp
import com.bravevan.networkcore.di.NetworkModule
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The article's audio and video blocks as the story repository hands them on, from the local server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoryDetailsRepositoryTest {
    private lateinit var server: LocalServer
    private lateinit var remote: RemoteStoriesDataSourceImp
    private lateinit var affiliateInfo: AffiliateInfo

    /** What the repository stored in the cache. */
    private val stored = mutableListOf<StoryItemEntity>()

    /**
     * JUnit builds a new instance for each test, so every test starts with an empty stored list
     * and a fresh server.
     */
    @Before
    fun setUp() {
        server = LocalServer.start(File("stubs/localserver/data"))
        // Set before the remote data source is built so that its requests can reach the local
        // server's URL.
        System.setProperty(Constants.SERVER_SETTING, server.url())
        val context = ApplicationProvider.getApplicationContext<Context>()
        affiliateInfo = AffiliateInfo(PrefsImpl(context, context.getSharedPreferences("test", Context.MODE_PRIVATE)))
        remote = RemoteStoriesDataSourceImp(RemoteDataSource(NetworkModule.provideKtor(affiliateInfo)))
    }

    @After
    fun tearDown() {
        System.clearProperty(Constants.SERVER_SETTING)
        server.stop()
    }

    /** A cache holding [cached] (or nothing) that records what is stored in it. */
    private fun cache(cached: StoryItemEntity?): LocalStoriesDataSource =
        Proxy.newProxyInstance(LocalStoriesDataSource::class.java.classLoader, arrayOf(LocalStoriesDataSource::class.java)) { _, method, args ->
            when (method.name) {
                "getStoryBy" -> cached
                "insert" -> { (args[0] as? StoryItemEntity)?.let { stored.add(it) }; Unit }
                else -> Unit
            }
        } as LocalStoriesDataSource

    /**
     * Dispatchers.Unconfined runs the repository's launched work on the calling thread inside
     * runBlocking; toList waits for the flow to complete, and any AdvanceResult that is not a
     * Success is dropped.
     */
    private fun opened(id: String, cached: StoryItemEntity? = null): List<StoryItem> = runBlocking {
        StoryDetailsRepositoryImp(remote, cache(cached), affiliateInfo, CoroutineScope(Dispatchers.Unconfined))
            .getStoryBy(id).toList()
            .filterIsInstance<AdvanceResult.Success<StoryItem>>()
            .map { it.response }
    }

    @Test
    fun aStoryWithAudioLeadsWithOneAudioElementAndKeepsItsVideo() {
        // With an empty cache, the first open yields exactly one successful story, and single()
        // fails otherwise.
        val story = opened("s6").single()
        assertEquals("https://audio.news.example/s6.mp3", story.audioFileUrl)
        val elements = story.elements!!
        assertEquals(
            listOf(StoryItemType.AUDIO, StoryItemType.TEXT, StoryItemType.OEMBED_RESPONSE, StoryItemType.TEXT),
            elements.map { it.type },
        )
        // The leading AUDIO element carries the same URL as the story itself.
        assertEquals(story.audioFileUrl, elements[0].audioFileUrl)
        val video = elements[2].embed!!
        assertEquals(EmbedType.YOUTUBE, video.type)
        assertEquals("https://www.youtube.com/watch?v=hm6market01", video.url)
        assertTrue(video.html!!.contains("https://www.youtube.com/embed/hm6market01"))

        // Opened again from the cache: the cached copy and the refreshed one each lead with the
        // one audio element (the cache keeps the story without it).
        val again = opened("s6", stored.single())
        // stored.single() also checks that the first open inserted exactly one entity; with that
        // entity cached, the repository emits twice: the cached copy and the copy refreshed from
        // the server.
        assertEquals(2, again.size)
        again.forEach { copy ->
            assertEquals(1, copy.elements!!.count { it.type == StoryItemType.AUDIO })
            assertEquals(StoryItemType.AUDIO, copy.elements!!.first().type)
        }
    }

    @Test
    fun aCachedStoryKeepsAnElementThatAnotherCachedStoryHoldsToo() {
        // A real in-memory Room database replaces the proxy so that both stories' elements go
        // through the actual tables; the finally block closes it.
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java).build()
        try {
            val cache = db.localStoriesDataSource()
            runBlocking {
                // Both stories hold an element with the same id "shared-image", so the second
                // insert must leave story a's copy of it in place.
                listOf("a", "b").forEach { id ->
                    cache.insert(StoryItemEntity(id = id, elements = listOf(StoryItemEntity(id = "shared-image", type = "image"))))
                }
            }
            // Not on the server: what opens is the cached copy.
            val story = runBlocking {
                // Story a is missing from the server, so the only success is the cached copy, and
                // single() enforces that.
                StoryDetailsRepositoryImp(remote, cache, affiliateInfo, CoroutineScope(Dispatchers.Unconfined)).getStoryBy("a").toList()
            }.filterIsInstance<AdvanceResult.Success<StoryItem>>().single().response
            assertEquals(listOf("shared-image"), story.elements!!.map { it.id })
        } finally {
            db.close()
        }
    }

    @Test
    fun aStoryWithoutAudioKeepsJustItsElements() {
        // The story page answers 404 for the audio of s2.
        val story = opened("s2").single()
        // With no audio URL, no AUDIO element is put ahead of the two text blocks.
        assertNull(story.audioFileUrl)
        assertEquals(listOf(StoryItemType.TEXT, StoryItemType.TEXT), story.elements!!.map { it.type })
    }
}
