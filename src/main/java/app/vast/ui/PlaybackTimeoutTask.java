package app.vast.ui;

import android.media.MediaPlayer;

import app.util.OrientationUtils;

import com.pubmatic.sdk.video.player.POBVideoPlayerView;

import java.util.TimerTask;

/**
 * Timer task that reports error -110 to the player and stops its media
 * player, posted through {@link OrientationUtils#runOnMainThread(Runnable)}.
 */
public final class PlaybackTimeoutTask extends TimerTask {

    public final POBVideoPlayerView playerView;

    public PlaybackTimeoutTask(POBVideoPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public final void run() {
        // TimerTask runs on the timer thread, so the player is only touched on the main thread.
        OrientationUtils.runOnMainThread(new Runnable() {
            @Override
            public final void run() {
                // Report the timeout error and stop playback
                POBVideoPlayerView.SupportedMediaType[] mediaTypes =
                        POBVideoPlayerView.e0;
                // The error is reported first; stop is skipped when there is no media player.
                playerView.a(-110);
                MediaPlayer mediaPlayer = playerView.b;
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                }
            }
        });
    }
}
