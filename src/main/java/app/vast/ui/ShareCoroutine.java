package app.vast.ui;

import android.view.View;

/** Step that runs after a fade-out animation; kind 0 hides the faded view. */
public final class ShareCoroutine implements Runnable {
    public final View view;
    public final int kind;

    public ShareCoroutine(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any other kind does nothing. GONE, unlike INVISIBLE, also frees the view's layout space.
        if (kind == 0) {
            view.setVisibility(View.GONE);
        }
    }
}
