/*
 * Renders an audio player row for a story and drives a MediaPlayer held in shared top-level state
 * from the audio package, so one player and its playing flags outlive this composable. A
 * page-change callback resets the shown position and changes the key of a preparation effect,
 * which loads the story's audioUrl and prepares it asynchronously when nothing is playing. The
 * prepared callback fills in the duration. A polling effect copies the player's position into the
 * slider and time label every half second while it plays, and the completion callback clears the
 * position and the shared playing flag.
 */
package app.html

import android.media.AudioAttributes
import android.media.MediaPlayer
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.viewpager2.widget.ViewPager2
import audio.mediaPlayer
import audio.mediaPlayerListener
import audio.mediaPlaying
import audio.mediaPlayingState
import audio.pauseAudioSafely
import audio.stopAudioSafely
import com.bravevan.domain.model.newStory.Story
import com.bravevan.myapplication.R
import kotlinx.coroutines.delay
import theme.AudioCaptionColor
import theme.AudioPlayerBackground
import app.storydetails.StoryDetailsViewModel
import java.util.Locale
import java.util.concurrent.TimeUnit

@Composable
fun AudioContent(
    pagerRef: ViewPager2?,
    item: Story,
    viewModel: StoryDetailsViewModel
) {
    // Creates the shared player lazily; later compositions reuse the same top-level instance.
    if (mediaPlayer == null) {
        mediaPlayer = MediaPlayer()
    }

    mediaPlayer!!.let { player ->

        val currentPosition = remember { mutableStateOf(0) }
        // Remembers the shared state object itself, so toggling it here changes what every other
        // reader of mediaPlayingState sees.
        val isPlaying = remember { mediaPlayingState }
        val duration = remember { mutableStateOf(0) }
        // Not a progress value: it holds the last selected page index and serves only as the key
        // that restarts the preparation effect.
        val progress = remember { mutableStateOf(0) }
        val progressSeek = remember { mutableStateOf(0f) }
        // Recomputed only when duration changes, which happens once the prepared listener runs;
        // until then the label shows 00:00.
        val text = remember { derivedStateOf { formatDuration(duration.value) } }


        // A new callback is built on every composition, but the DisposableEffect registers and
        // unregisters the same captured instance, so the pair stays matched.
        val listener = object : androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPosition.value = 0
                progressSeek.value = 0f
                // Changing the index re-runs the preparation effect; selecting a page with the
                // same index as before does not.
                progress.value = position
                stopAudioSafely()
            }
        }
        DisposableEffect(pagerRef) {
            pagerRef?.registerOnPageChangeCallback(listener)
            onDispose { pagerRef?.unregisterOnPageChangeCallback(listener) }
        }

        mediaPlayerListener = remember {
            MediaPlayer.OnPreparedListener {
                duration.value = mediaPlayer?.duration ?: 0
            }
        }

        LaunchedEffect(key1 = progress.value) {
            // Runs on first composition and after each page change; a null audioUrl leaves the
            // player untouched.
            if (!player.isPlaying) {
                item.audioUrl?.let { path ->
                    val player = mediaPlayer ?: return@let

                    // The shared flag is set once a source is loaded and is cleared here only by
                    // the completion listener, so recomposing does not reset a player that is
                    // prepared but not yet started.
                    if (!player.isPlaying && !mediaPlaying) {
                        // reset puts the player back in the idle state, which MediaPlayer requires
                        // before setDataSource can be called again.
                        player.reset()
                        player.setAudioAttributes(
                            AudioAttributes.Builder()
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .setUsage(AudioAttributes.USAGE_MEDIA)
                                .build()
                        )
                        player.setDataSource(path)
                        // Goes through the shared slot instead of capturing a listener, so the
                        // callback reaches whichever listener the latest composition stored there.
                        player.setOnPreparedListener { mediaPlayerListener?.onPrepared(it) }
                        player.prepareAsync()
                        mediaPlaying = true
                    }
                }
            }
        }
        // Observe audio progress continuously if playing
        LaunchedEffect(key1 = isPlaying.value) {
            // Restarts each time the playing state flips and ends as soon as the player reports
            // not playing. For example, 30000 ms into a 120000 ms track gives a fraction of 0.25.
            while (player.isPlaying) {
                currentPosition.value = player.currentPosition
                progressSeek.value = (player.currentPosition / player.duration.toFloat())
                delay(500) // Update every 500ms
            }
        }

        // On completion it rewinds the shown position and clears the shared flag, so the next
        // preparation pass can load a source again.
        player.setOnCompletionListener(remember {
            MediaPlayer.OnCompletionListener {
                mediaPlaying = false
                progressSeek.value = 0f
                currentPosition.value = 0
            }
        })

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 20.dp, end = 16.dp)
        ) {
            Column(
                modifier = Modifier
                    .background(AudioPlayerBackground, RoundedCornerShape(90.dp))
                    .width(350.dp)
                    .padding(10.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(
                            id = if (isPlaying.value) R.drawable.icon_pause_square else R.drawable.icon_play_square
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 10.dp)
                            .clickable {
                                // Flips the shared state first so the icon and the polling effect
                                // see the new value; turning it on calls playedAudio, and turning
                                // it off calls pauseAudioSafely.
                                isPlaying.value = !isPlaying.value
                                if (isPlaying.value) viewModel.playedAudio() else {
                                    pauseAudioSafely()
                                }
                            }
                    )

                    // Maps the fraction back to milliseconds: 0.25 of a 200000 ms track seeks to
                    // 50000, and the label shows 00:50. The empty thumb draws only the track.
                    Slider(
                        value = progressSeek.value,
                        onValueChange = { newValue ->
                            val newPosition = (player.duration * newValue).toInt()
                            player.seekTo(newPosition)
                            currentPosition.value = newPosition
                        },
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 16.dp),
                        thumb = {}
                    )

                    // Time Indicator
                    Text(
                        text = formatDuration(currentPosition.value),
                        modifier = Modifier
                            .padding(start = 10.dp, end = 10.dp),
                        color = MaterialTheme.colorScheme.surface,
                        fontSize = 16.sp

                    )
                    Text(
                        text = "/",
                        modifier = Modifier
                            .padding(end = 10.dp),
                        color = MaterialTheme.colorScheme.surface,
                        fontSize = 16.sp
                    )
                    Text(
                        text = text.value,
                        modifier = Modifier
                            .padding(end = 10.dp),
                        color = MaterialTheme.colorScheme.surface,
                        fontSize = 16.sp
                    )
                }
            }

            Text(
                text = "The audio summary of this article was generated by artificial intelligence.",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 8.dp),
                color = AudioCaptionColor,
                    fontSize = 12.sp
            )
        }
    }

}

/**
 * Splits milliseconds into whole minutes and leftover seconds and drops the remainder, so 125000
 * gives 02:05. Minutes are not wrapped into hours, so 3725000 gives 62:05.
 */
fun formatDuration(milliseconds: Int): String {
    val minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds.toLong())
    val seconds =
        TimeUnit.MILLISECONDS.toSeconds(milliseconds.toLong()) - TimeUnit.MINUTES.toSeconds(minutes)
    return String.format(Locale.US, "%02d:%02d", minutes, seconds)
}
