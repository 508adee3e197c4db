package app.playback.metrics;

import android.media.metrics.PlaybackMetrics;

/**
 * Records the number of played video frames via {@link PlaybackMetrics.Builder#setVideoFramesPlayed(int)}.
 */
public final class PlaybackVideoFrames {

    /**
     * Forwards the count to the builder unchanged; nothing here checks its range or sign.
     */
    public static void applyVideoFramesPlayed(PlaybackMetrics.Builder builder, int videoFramesPlayed) {
        builder.setVideoFramesPlayed(videoFramesPlayed);
    }
}
