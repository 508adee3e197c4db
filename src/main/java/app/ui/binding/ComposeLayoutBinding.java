/*
 * Pairs a frame layout root with the Compose view it hosts; both are fixed at construction.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

public final class ComposeLayoutBinding {
    public final FrameLayout rootView;
    public final ComposeView composeView;

    public ComposeLayoutBinding(FrameLayout rootView, ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }
}
