/*
 * Media clock that extrapolates the playback position from a base position plus the realtime
 * elapsed since that base was anchored, scaled by the current speed; while started is false the
 * base is returned as is.
 */
package app.playback;

import android.os.SystemClock;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.util.Clock;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.MediaClock;

/**
 * Utility class to track the current playback position, taking into account the current playback
 * parameters.
 */
public final class PlaybackPositionTracker implements MediaClock {

    public final Clock clock;

    public PlaybackParameters playbackParameters;
    public boolean started;

    public long positionUs;
    public long startRealtimeMs;


    public PlaybackPositionTracker(Clock clock) {
        this.clock = clock;
        playbackParameters = PlaybackParameters.DEFAULT;
    }


    @Override
    public PlaybackParameters getPlaybackParameters() {
        return playbackParameters;
    }

    /**
     * Restarting the realtime anchor here makes elapsed time count from this call, not from an
     * older anchor.
     */
    public void setPositionUs(long positionUs) {
        this.positionUs = positionUs;
        if (started) {
            startRealtimeMs = clock.elapsedRealtime();
        }
    }


    /**
     * Example: a base of 1,000,000 us with 500 ms elapsed gives 1,500,000 at speed 1 and about
     * 2,000,000 at speed 2.
     */
    @Override
    public long getPositionUs() {
        long positionUs = this.positionUs;
        if (started) {
            long elapsedSinceStartMs = clock.elapsedRealtime() - startRealtimeMs;
            if (playbackParameters.speed == 1f) {
                positionUs += Util.msToUs(elapsedSinceStartMs);
            } else {
                positionUs += playbackParameters.getMediaTimeUsForPlayoutTimeMs(elapsedSinceStartMs);
            }
        }
        return positionUs;
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        // Rebasing at the old speed first keeps time already played from being rescaled by the new
        // speed.
        if (started) {
            // Update the current position and realtime of the last change.
            setPositionUs(getPositionUs());
        }
        this.playbackParameters = playbackParameters;
    }



}
