/*
 * Keeps a seek bar and mute button in step with the POBVideoPlayerView supplied through its player
 * events.
 */
package app.vast.ui;

import android.content.Context;
import android.widget.ImageButton;
import android.widget.SeekBar;

import com.pubmatic.sdk.video.player.POBVideoPlayerView;
import com.pubmatic.sdk.video.player.d_2;
import com.pubmatic.sdk.video.player.i_2;

/**
 * Player control overlay for {@link POBVideoPlayerView} holding a seek bar
 * and a mute button.
 */
public final class PlaybackControls extends d_2 {

    /**
     * Both views must be assigned before a or d runs, since neither method checks them for null.
     */
    public SeekBar seekBar;
    public ImageButton muteButton;

    public i_2 playerEvents;

    public PlaybackControls(Context context) {
        super(context);
    }

    @Override
    public void setVideoPlayerEvents(i_2 pobVideoPlayerEvents) {
        this.playerEvents = pobVideoPlayerEvents;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void c(boolean isMuted) {
    }

    @Override
    public void d(int timePositionMs) {
        seekBar.setProgress(timePositionMs);
    }

    /**
     * Sets the bar's max to the media duration, so positions from d use the same scale: with a
     * 30000 duration, d(15000) puts the thumb halfway.
     */
    @Override
    public void a() {
        if (playerEvents != null) {
            seekBar.setMax(((POBVideoPlayerView) playerEvents).getMediaDuration());
            boolean isMuted = ((POBVideoPlayerView) playerEvents).V;
            muteButton.setImageResource(
                    isMuted ? 2131231021
                            : 2131231022);
        }
    }
}
