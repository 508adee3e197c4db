/*
 * Tests the shared MediaPlayerSingleton on Robolectric's shadow player. There, an address can be
 * prepared only if media info was registered for it with ShadowMediaPlayer.addMediaInfo. The
 * singleton's state outlives a single test, so each test calls stopAudio first and the teardown
 * calls it again. The shadow reports preparation on the main looper, so the tests idle or advance
 * it before reading duration or starting playback.
 */
package com.bravevan.myapplication.utils

import android.app.Application
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The one player behind the article audio blocks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediaPlayerSingletonTest {
    /**
     * Registered with media info inside each test. The missing address in the first test never is.
     */
    private val good = "https://audio.news.example/good.mp3"

    @After
    fun tearDown() {
        MediaPlayerSingleton.stopAudio()
    }

    @Test
    fun anAddressThePlayerRefusesLeavesTheAudioIdleAndTheNextAddressStillPlays() {
        MediaPlayerSingleton.stopAudio()
        // No media is known for this address: the player refuses it.
        MediaPlayerSingleton.prepareAudio("https://audio.news.example/missing.mp3")
        // Lets the shadow deliver its outcome for the unregistered address before start is tried.
        shadowOf(Looper.getMainLooper()).idle()
        MediaPlayerSingleton.startAudio()
        assertFalse(MediaPlayerSingleton.getMediaPlayer().isPlaying)
        assertFalse(MediaPlayerSingleton.isPlaying().value)
        assertEquals(0, MediaPlayerSingleton.getAudioDuration())

        // MediaInfo(60_000, 0) means a 60000 ms duration and a 0 ms preparation delay, so
        // preparation completes on the next idle.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(good), ShadowMediaPlayer.MediaInfo(60_000, 0))
        var prepared = 0
        MediaPlayerSingleton.setOnPreparedListener { prepared++ }
        MediaPlayerSingleton.prepareAudio(good)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(60_000, MediaPlayerSingleton.getAudioDuration())
        // The loaded address is not loaded again.
        MediaPlayerSingleton.prepareAudio(good)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, prepared)
        MediaPlayerSingleton.startAudio()
        assertTrue(MediaPlayerSingleton.getMediaPlayer().isPlaying)
        assertTrue(MediaPlayerSingleton.isPlaying().value)
    }

    @Test
    fun playDoesNothingBeforeTheAudioIsPreparedAndStopDropsTheSource() {
        MediaPlayerSingleton.stopAudio()
        // A 500 ms preparation delay keeps the player preparing until the looper clock moves. That
        // is why startAudio on the next line leaves isPlaying false.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(good), ShadowMediaPlayer.MediaInfo(60_000, 500))
        MediaPlayerSingleton.prepareAudio(good)
        MediaPlayerSingleton.startAudio()
        assertFalse(MediaPlayerSingleton.isPlaying().value)

        // Advancing one second passes the 500 ms delay, so preparation completes and the next
        // startAudio plays.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        MediaPlayerSingleton.startAudio()
        assertTrue(MediaPlayerSingleton.isPlaying().value)
        MediaPlayerSingleton.stopAudio()
        assertFalse(MediaPlayerSingleton.isPlaying().value)
        // After stopAudio the duration reads 0, the same as with nothing prepared.
        assertEquals(0, MediaPlayerSingleton.getAudioDuration())
    }
}
