/*
 * Sets the player name and network bytes read on a PlaybackMetrics builder.
 */
package app.playback.metrics;

import android.media.metrics.PlaybackMetrics;

/**
 * Exercises {@link PlaybackMetrics.Builder#setPlayerName(String)} and
 * {@link PlaybackMetrics.Builder#setNetworkBytesRead(long)}.
 */
public final class PlaybackPlayerInfo {

    public static PlaybackMetrics.Builder applyPlayerName(PlaybackMetrics.Builder builder) {
        // The name is a fixed string; the caller cannot choose it.
        return builder.setPlayerName("ExoPlayerLib");
    }

    /**
     * Returns void, so unlike applyPlayerName it cannot be chained.
     */
    public static void applyNetworkBytesRead(PlaybackMetrics.Builder builder, long bytesRead) {
        builder.setNetworkBytesRead(bytesRead);
    }
}
