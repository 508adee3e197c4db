/*
 * Sets a fixed player version and a caller-given stream source on a PlaybackMetrics builder.
 */
package app.playback.metrics;

import android.media.metrics.PlaybackMetrics;

/**
 * Stream and player version helpers.
 */
public final class PlaybackStreamInfo {

    public static PlaybackMetrics.Builder applyPlayerVersion(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("2.18.3");
    }

    /**
     * The int is passed on as-is; PlaybackMetrics defines STREAM_SOURCE_* constants for it.
     */
    public static void applyStreamSource(PlaybackMetrics.Builder builder, int streamSource) {
        builder.setStreamSource(streamSource);
    }
}
