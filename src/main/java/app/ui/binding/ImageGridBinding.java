/*
 * Keeps direct references to a frame layout root, an inner frame layout container and two image
 * views, all passed in by the caller and never changed afterwards.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;

public final class ImageGridBinding {
    public final FrameLayout rootView;
    public final FrameLayout contentContainer;
    public final ImageView imageView;
    public final ImageView imageView2;

    public ImageGridBinding(FrameLayout rootView, FrameLayout contentContainer2, ImageView imageView2, ImageView imageView22) {
        this.rootView = rootView;
        this.contentContainer = contentContainer2;
        this.imageView = imageView2;
        this.imageView2 = imageView22;
    }
}
