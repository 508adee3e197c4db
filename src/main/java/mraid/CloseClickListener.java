/*
 * Handles a tap on the resize view's close button by first tearing the resized layout down through
 * reset() and then, only when a resize listener is set, calling k() on that listener's renderer.
 */
package mraid;

import android.view.View;
import android.webkit.WebView;

import com.pubmatic.sdk.webrendering.mraid.d_2;

public final class CloseClickListener implements View.OnClickListener {

    public final ResizeView resizeView;

    public final WebView webView;

    public CloseClickListener(final ResizeView resizeView, final WebView webView) {
        this.resizeView = resizeView;
        this.webView = webView;
    }

    @Override
    public final void onClick(final View v) {
        // reset() also clears the touch listener and removes every child view.
        resizeView.reset();
        if (resizeView.resizeListener != null) {
            ((d_2) resizeView.resizeListener.renderer).k();
        }
    }
}
