/*
 * Forwards host callbacks to the renderer's ad events: the primary, secondary and tertiary
 * notifications each call the method of the same name, but only while adEvents is set, so with no
 * listener the event is dropped. A failed URL open is only logged as a warning naming the URL.
 */
package mraid;

import com.pubmatic.sdk.common.log.POBLog;

import common.MraidHost;

/**
 * A listener that implements event listener of {@link MraidHost.MraidHostListener} for the
 * {@link MraidRenderer} ad rendering.
 */
public final class RendererEventListener implements MraidHost.MraidHostListener {

    public final MraidRenderer renderer;

    public RendererEventListener(MraidRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void notifyPrimary() {
        if (renderer.adEvents != null) {
            renderer.adEvents.notifyPrimary();
        }
    }

    @Override
    public final void openUrlFailed(String url) {
        POBLog.warn("PMMraidRenderer", "Error opening url %s", url);
    }

    @Override
    public final void notifySecondary() {
        if (renderer.adEvents != null) {
            renderer.adEvents.notifySecondary();
        }
    }

    @Override
    public final void notifyTertiary() {
        if (renderer.adEvents != null) {
            renderer.adEvents.notifyTertiary();
        }
    }
}
