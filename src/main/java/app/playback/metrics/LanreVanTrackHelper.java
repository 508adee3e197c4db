package app.playback.metrics;

import android.graphics.Point;
import android.graphics.Rect;
import android.media.metrics.TrackChangeEvent;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;

import android.view.View;

/**
 * Scroll capture and track change event helpers.
 */
public final class LanreVanTrackHelper {

    /** Creates a {@link android.view.ScrollCaptureTarget} (scroll capture, API 31) for a Compose host view. */
    public static ScrollCaptureTarget createLanreVanTarget(
            // The Compose host (an AndroidComposeView), taken as its View: javac cannot read that
            // Kotlin class file's generic signature.
            final View composeHost,
            final Rect localBounds,
            final Point contentOffset,
            final ScrollCaptureCallback scrollDispatcher) {
        // The constructor takes the view, then its visible rect in view coordinates, then its
        // position in the window, then the callback that serves capture requests for that area.
        return new ScrollCaptureTarget(composeHost, localBounds, contentOffset, scrollDispatcher);
    }

    /**
     * Forwards the sample rate in hertz without validation.
     */
    public static void applyAudioSampleRate(TrackChangeEvent.Builder builder, int sampleRateHz) {
        builder.setAudioSampleRate(sampleRateHz);
    }
}
