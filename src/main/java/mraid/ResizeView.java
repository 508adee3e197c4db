/*
 * Hosts a web view and a close button inside a container layout while an ad is resized, and tears
 * that arrangement down again. The layout listener checks each global layout pass and, when the
 * orientation read from the context differs from the stored one and listenForOrientation is on,
 * calls reset() and then k() on the resize listener's renderer; the close button's listener
 * follows the same reset-then-notify order. Touches are consumed unless they come from a
 * WebViewContainer.
 */
package mraid;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.pubmatic.sdk.common.log.POBLog;
import com.pubmatic.sdk.webrendering.mraid.d_2;

import webview.WebViewContainer;

import common.OrientationUtils;

public final class ResizeView extends RelativeLayout implements View.OnTouchListener {

    public RelativeLayout containerLayout;

    public ImageButton closeButton;

    public WebViewContainer webView;

    public ResizeListener resizeListener;

    public Context context;

    /**
     * Stored orientation that onGlobalLayout compares with the current value from
     * OrientationUtils.
     */
    public int orientation;

    public ViewGroup parentView;

    /** Whether an orientation change resets this view */
    public boolean listenForOrientation = true;

    /**
     * Held as fields so reset() removes the very listener instance that was registered.
     */
    public final LayoutListener layoutListener = new LayoutListener();

    public final BackPressListener backPressListener = new BackPressListener();

    public ResizeView(Context context) {
        super(context);
    }

    /** Detaches the close button and web view and removes all child views */
    public final void reset() {
        // Both views are needed for detaching; if either is null, only the touch listener and
        // child views are cleared.
        if (containerLayout != null && webView != null) {
            // Remove the global layout listener
            containerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            containerLayout.removeView(closeButton);
            containerLayout.removeView(webView);
            webView.setWebViewBackPress(null); // Reset back press listener
        }

        setOnTouchListener(null);
        removeAllViews();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Returning true consumes the event; a WebViewContainer gets false so its touches pass on.
        return !(view instanceof WebViewContainer);
    }

    class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public final void onGlobalLayout() {
            // check if orientation is changed
            int changedOrientation = OrientationUtils.getOrientation(context);
            POBLog.debug(
                    "PMResizeView",
                    "currentOrientation :" + orientation + ", changedOrientation:" + changedOrientation);
            // reset() unregisters this listener when container and web view are set, so one
            // orientation change notifies the renderer once.
            if (changedOrientation != orientation && listenForOrientation) {
                reset();
                if (resizeListener != null) {
                    ((d_2) resizeListener.renderer).k();
                }
            }
        }
    }

    class BackPressListener implements WebViewContainer.BackPressCallback {}
}
