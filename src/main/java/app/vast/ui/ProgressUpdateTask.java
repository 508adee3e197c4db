package app.vast.ui;

import app.util.OrientationUtils;

import com.pubmatic.sdk.video.player.POBVideoPlayerView;

import java.util.TimerTask;

/**
 * Periodically creates a {@link com.pubmatic.sdk.video.player.j_2}
 * for the player and hands it to
 * {@link OrientationUtils#runOnMainThread(Runnable)}.
 */
public final class ProgressUpdateTask extends TimerTask {

    public final POBVideoPlayerView playerView;

    public ProgressUpdateTask(POBVideoPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public final void run() {
        // Each tick posts a new j_2 to the main thread; the timer thread never touches the view
        // itself.
        POBVideoPlayerView pobVideoPlayerView = playerView;
        OrientationUtils.runOnMainThread(new com.pubmatic.sdk.video.player.j_2(pobVideoPlayerView));
    }
}
