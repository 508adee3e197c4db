/*
 * Holds a frame layout root and the Compose view inside it, so callers reach both without looking
 * them up.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

public final class ComposeHostBinding {
    public final FrameLayout rootView;
    public final ComposeView cvWebPageComments;

    public ComposeHostBinding(FrameLayout rootView, ComposeView cvWebPageComments2) {
        this.rootView = rootView;
        this.cvWebPageComments = cvWebPageComments2;
    }
}
