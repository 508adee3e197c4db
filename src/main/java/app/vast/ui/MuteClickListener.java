/*
 * Click handler that flips the player's V flag and its volume, then redraws the button from the
 * resulting flag.
 */
package app.vast.ui;

import android.media.MediaPlayer;
import android.view.View;

import com.pubmatic.sdk.common.log.POBLog;
import com.pubmatic.sdk.video.player.POBVideoPlayerView;

/**
 * Toggles the POBVideoPlayerView mute state on every tap and updates
 * the mute button icon.
 */
public final class MuteClickListener implements View.OnClickListener {

    public final PlaybackControls controls;

    /**
     * @param controls the owning PlaybackControls instance
     */
    public MuteClickListener(PlaybackControls controls) {
        this.controls = controls;
    }

    @Override
    public void onClick(View v) {
        PlaybackControls c = controls;
        // Taps made before player events are set do nothing.
        if (c.playerEvents == null) return;

        POBVideoPlayerView playerView = (POBVideoPlayerView) c.playerEvents;

        if (!playerView.V) {
            // The player's c listener is told the new state before the volume changes; with a null
            // media player it is still told, but V stays as it was.
            if (playerView.c != null) playerView.c.c(true);
            MediaPlayer mp = playerView.b;
            if (mp != null) {
                playerView.V = true;
                mp.setVolume(0f, 0f);
            } else {
                POBLog.warn("POBVideoPlayerView", "Media player is null");
            }
        } else {
            if (playerView.c != null) playerView.c.c(false);
            MediaPlayer mp = playerView.b;
            if (mp != null) {
                playerView.V = false;
                mp.setVolume(1f, 1f);
            } else {
                POBLog.warn("POBVideoPlayerView", "Media player is null");
            }
        }

        // The icon is read back from V, so a toggle that fails on a null media player leaves the
        // icon unchanged.
        boolean isMuted = ((POBVideoPlayerView) c.playerEvents).V;
        c.muteButton.setImageResource(
                isMuted ? 2131231021
                        : 2131231022);
    }
}
