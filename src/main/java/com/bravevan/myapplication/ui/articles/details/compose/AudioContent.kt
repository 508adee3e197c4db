/*
 * Shows an audio player row for one story item and drives a MediaPlayer shared through
 * MediaPlayerSingleton. Each page selection on the optional ViewPager2 resets progress and stops
 * the player. A LaunchedEffect keyed on the page position then prepares the item's audio URL, but
 * only when nothing is playing. While audio plays, a loop polls the player every 500 ms and feeds
 * the elapsed text and the slider fraction, and the prepared listener fills in the total duration.
 * The play/pause icon and the slider send commands back to the singleton and the player, and
 * getText formats millisecond counts as mm:ss.
 */
package com.bravevan.myapplication.ui.articles.details.compose

import android.media.MediaPlayer
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.viewpager2.widget.ViewPager2
import com.bravevan.domain.model.ui.stories.StoryItem
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.theme.grey300
import com.bravevan.myapplication.ui.theme.grey600
import com.bravevan.myapplication.utils.MediaPlayerSingleton
import kotlinx.coroutines.delay
import java.util.Locale
import java.util.concurrent.TimeUnit

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AudioContent(
    pager: ViewPager2?,
    item: StoryItem,

    ) {
    val mediaPlayer: MediaPlayer = MediaPlayerSingleton.getMediaPlayer()
    val pagePosition: MutableState<Int> = remember { mutableStateOf(0) }
    // Remembered once per composition; the icon and the polling effect's key both read its value,
    // so play and pause state comes from the singleton rather than from local state.
    val isPlaying = remember { MediaPlayerSingleton.isPlaying() }
    val duration = remember { mutableStateOf(0) }
    val progress = remember { mutableStateOf(0) }
    val sliderProgress = remember { mutableStateOf(0f) }
    // Recomputes the formatted total only when duration changes, not on every progress tick.
    val durationText = remember { derivedStateOf { getText( duration.value ) }  }

    // The page callback is registered once per pager and removed when this content leaves the
    // composition. Any page change resets this item's progress and stops the shared player.
    DisposableEffect(pager) {
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                progress.value = 0
                sliderProgress.value = 0f
                pagePosition.value = position
                MediaPlayerSingleton.stopAudio()
            }
        }
        pager?.registerOnPageChangeCallback(callback)
        onDispose { pager?.unregisterOnPageChangeCallback(callback) }
    }

    // This runs on every recomposition, so the listener is set again each time; duration stays 0
    // until a prepare completes.
    MediaPlayerSingleton.setOnPreparedListener { player ->
        duration.value = MediaPlayerSingleton.getAudioDuration()
    }

    // Runs on first composition with position 0 and again whenever a different page is selected.
    // The isPlaying check keeps audio that is still playing from being replaced by a new prepare.
    LaunchedEffect(pagePosition.value) {
        if(!mediaPlayer.isPlaying)
        item.audioFileUrl?.let { MediaPlayerSingleton.prepareAudio(it) }
    }


    // Restarts whenever the playing flag flips. The loop ends as soon as the player stops, leaving
    // the last position on screen. For example, position 30000 of 120000 ms gives a slider value
    // of 0.25.
    LaunchedEffect(isPlaying.value) {
        while (mediaPlayer.isPlaying) {
            progress.value = mediaPlayer.currentPosition
            sliderProgress.value = mediaPlayer.currentPosition.toFloat() / mediaPlayer.duration
            delay(500)
        }
    }

    // A MediaPlayer keeps one completion listener, so this replaces any earlier one. When playback
    // ends, the UI returns to the start and the shared player is stopped.
    mediaPlayer.setOnCompletionListener {
        progress.value = 0
        sliderProgress.value = 0f
        MediaPlayerSingleton.stopAudio()
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 20.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .background(
                    color = grey300,
                    shape = RoundedCornerShape(size = 90.dp)
                )
                .width(350.dp)
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Pause icon while playing, play icon otherwise; it follows the singleton's
                // playing state.
                val painter = painterResource(
                    if (isPlaying.value)
                        R.drawable.baseline_pause_circle_filled_24
                    else
                        R.drawable.baseline_play_circle_white
                )
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .clickable {
                            // Toggles through the singleton. The icon and the polling loop update
                            // when its playing state changes.
                            if (isPlaying.value) {
                                MediaPlayerSingleton.pauseAudio()
                            } else {
                                MediaPlayerSingleton.startAudio()
                            }
                        }
                )

                // The slider works on a 0 to 1 fraction of the duration, and the empty thumb
                // leaves only the track.
                Slider(
                    value = sliderProgress.value,
                    onValueChange = { newValue ->
                        progress.value = (mediaPlayer.duration * newValue).toInt()
                        if (mediaPlayer.isPlaying) {
                            // Seeks only while playing, so dragging while paused changes the
                            // elapsed text but not the player position. For example, duration
                            // 200000 with newValue 0.4 seeks to 80000 ms.
                            val seekValue = (newValue * mediaPlayer.duration).toInt()
                            mediaPlayer.seekTo(seekValue)
                        }
                    },
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 16.dp),
                    thumb = {}
                )

                // Text for current progress
                Text(
                    text = getText(progress.value),
                    modifier = Modifier.padding(start = 10.dp, end = 10.dp),
                    color = MaterialTheme.colorScheme.surface,
                    fontSize = 16.sp
                )

                // Text for progress separator
                Text(
                    text = "/",
                    modifier = Modifier.padding(end = 10.dp),
                    color = MaterialTheme.colorScheme.surface,
                    fontSize = 16.sp
                )

                // Text for total duration
                Text(
                    text = durationText.value,
                    modifier = Modifier.padding(end = 10.dp),
                    color = MaterialTheme.colorScheme.surface,
                    fontSize = 16.sp
                )
            }


        }

        // Fixed caption centred under the player pill, outside the grey background.
        Text(
            text = "The audio summary of this article was generated by artificial intelligence.",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 8.dp),
            color = grey600,
            fontSize = 12.sp
        )
    }
}


/**
 * Splits milliseconds into whole minutes and leftover seconds. For example, 125000 ms gives 2
 * minutes and 125 − 120 = 5 seconds, so "02:05". Minutes never roll into hours, so 3900000 ms
 * shows "65:00". Locale.US keeps the digits ASCII whatever the device locale.
 */
private fun getText(duration: Int): String {
    val minutes = TimeUnit.MILLISECONDS.toMinutes(duration.toLong())
    val seconds = TimeUnit.MILLISECONDS.toSeconds(duration.toLong()) -
            TimeUnit.MINUTES.toSeconds(minutes)
    return String.format(Locale.US, "%02d:%02d", minutes, seconds)
}
