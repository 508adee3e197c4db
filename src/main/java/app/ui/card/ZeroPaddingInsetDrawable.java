/*
 * InsetDrawable used by CardViewHelper to offset card drawables without reporting its insets as
 * padding or as minimum size.
 */
package app.ui.card;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public final class ZeroPaddingInsetDrawable extends InsetDrawable {

    public ZeroPaddingInsetDrawable(Drawable drawable, int insetLeft, int insetTop, int insetRight, int insetBottom) {
        super(drawable, insetLeft, insetTop, insetRight, insetBottom);
    }

    @Override
    public final boolean getPadding(Rect rect) {
        // Reports no padding, so the insets move only the drawn content.
        return false;
    }

    @Override
    public int getMinimumWidth() {
        // Returns -1 instead of a size built from the inner drawable plus insets, so the wrapper
        // adds no minimum size of its own.
        return -1;
    }

    @Override
    public int getMinimumHeight() {
        return -1;
    }
}
