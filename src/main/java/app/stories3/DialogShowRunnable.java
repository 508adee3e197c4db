/*
 * Runs a posted action that either shows a story dialog's web content or closes the dialog, as
 * chosen by the show flag. When the carousel has no dialog, nothing happens.
 */
package app.stories3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import dialogs.StoriesDialog;

public final class DialogShowRunnable implements Runnable {

    public final StoriesCarouselView carousel;
    public final boolean show;

    public DialogShowRunnable(StoriesCarouselView carousel, boolean show) {
        this.carousel = carousel;
        this.show = show;
    }

    @Override
    public final void run() {
        StoriesDialog dialog = carousel.dialog;
        if (dialog != null) {
            if (show) {
                // The no-network layout is hidden first so it does not sit over the web view being
                // added.
                View noNetworkLayout = dialog.noNetworkLayout;
                if (noNetworkLayout != null) {
                    noNetworkLayout.setVisibility(View.GONE);
                }


                ViewGroup webViewContainer = dialog.webViewContainer;
                if (webViewContainer != null) {
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
                    // The web view must not already have a parent here, since addView throws
                    // IllegalStateException in that case.
                    webViewContainer.addView(dialog.webView, layoutParams);
                }

            }else {
                dialog.dismiss();
            }
        }
    }


}
