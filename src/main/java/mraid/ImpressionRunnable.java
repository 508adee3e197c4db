package mraid;

import com.pubmatic.sdk.common.viewability.POBHTMLMeasurementProvider;

/**
 * An instance of {@link Runnable} to signal impression to the measurement provider for the {@link MraidRenderer} HTML ad rendering.
 */
public final class ImpressionRunnable implements Runnable {

    public final MraidRenderer renderer;

    public ImpressionRunnable(final MraidRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void run() {
        // Without a measurement provider, the impression signal is dropped, not queued or retried.
        if (renderer.htmlMeasurementProvider != null) {
            renderer.htmlMeasurementProvider.signalAdEvent(POBHTMLMeasurementProvider.POBHTMLAdEventType.IMPRESSION);
        }
    }
}
