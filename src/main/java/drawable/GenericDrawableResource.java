package drawable;

import android.graphics.drawable.Drawable;

/**
 * An {@link engine.Resource} that handles arbitrary {@link Drawable}s.
 *
 * <p>Recycling is a no-op.
 */
public final class GenericDrawableResource extends DrawableResource<Drawable> {

    public GenericDrawableResource(Drawable drawable) {
        super(drawable);
    }

    @Override
    public final void recycle() {
        // no op.
    }

    @Override
    public final Class<Drawable> getResourceClass() {
        // Reports the concrete runtime subclass, not Drawable itself.
        return (Class<Drawable>) drawable.getClass();
    }

    /**
     * Never below 1, since intrinsic sizes can be -1 or zero; 10x20 gives 800.
     */
    @Override
    public final int getSize() {
        // Assumes 4 bytes per pixel.
        return Math.max(1, 4 * drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight());
    }
}
