/*
 * Reacts to every layout change of the observed view, ignoring all the coordinates, by posting a
 * type-0 DeferredAction to the renderer's handler.
 */
package mraid;

import android.view.View;

/** Posts a deferred renderer update whenever the observed view's layout changes. */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {

    public final MraidRenderer renderer;

    public LayoutChangeListener(MraidRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void onLayoutChange(
            View view,
            int left,
            int top,
            int right,
            int bottom,
            int oldLeft,
            int oldTop,
            int oldRight,
            int oldBottom) {
        // Each change posts its own action; only the first run after an update sees pendingUpdate
        // as true, since that run clears it.
        renderer.handler.post(new DeferredAction(renderer, 0));
    }
}
