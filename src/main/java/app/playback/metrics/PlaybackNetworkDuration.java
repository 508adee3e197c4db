/*
 * Writes a caller-given network transfer duration onto a PlaybackMetrics builder, changing that
 * builder in place.
 */
package app.playback.metrics;

import android.media.metrics.PlaybackMetrics;

/**
 * Attaches {@link PlaybackMetrics.Builder#setNetworkTransferDurationMillis(long)} to a
 * {@link PlaybackMetrics.Builder}.
 */
public final class PlaybackNetworkDuration {

    /**
     * Returns nothing, so calls cannot be chained; a null builder throws NullPointerException.
     */
    public static void applyNetworkTransferDuration(PlaybackMetrics.Builder playbackMetricsBuilder, long durationMillis) {
        playbackMetricsBuilder.setNetworkTransferDurationMillis(durationMillis);
    }
}
