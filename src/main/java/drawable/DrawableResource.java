package drawable;

import engine.Initializable;
import engine.Resource;

import util.HttpStatusUtils;

import gif.GifDrawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * A base class for {@link engine.Resource}s for {@link android.graphics.drawable.Drawable}s.
 *
 * @param <T> The specific type of Drawable this Resource wraps.
 */
public abstract class DrawableResource<T extends Drawable> implements Resource<T>, Initializable {
    /**
     * Never reassigned; every copy returned by get() is built from this drawable's constant state.
     */
    public final T drawable;

    public DrawableResource(T drawable) {
        HttpStatusUtils.checkNotNull(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    /**
     * Returns a new drawable built from the wrapped drawable's constant state, or the wrapped
     * drawable itself when it has no constant state.
     */
    @Override
    public final T get() {
        // A new drawable from the shared constant state lets each caller change bounds or alpha
        // independently; without a constant state, the one instance is shared.
        Drawable.ConstantState constantState = drawable.getConstantState();
        if (constantState == null) {
            return drawable;
        } else {
            return (T) constantState.newDrawable();
        }
    }

    @Override
    public void prepareToDraw2()
     {
        // Warms the bitmap before its first draw. For a GIF, only the first frame is prepared.
        // Other drawable types are left untouched.
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
        } else if (drawable instanceof GifDrawable) {
            ((GifDrawable) drawable).state.frameLoader.firstFrame.prepareToDraw();
        }
    }
}
