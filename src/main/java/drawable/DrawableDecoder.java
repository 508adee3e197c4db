package drawable;

import engine.Resource;

import android.graphics.drawable.Drawable;

import java.io.IOException;

import load.DecodeOptions;
import load.ResourceDecoder;

/**
 * A simple decoder that converts any subclass of {@link Drawable} into an {@link
 * GenericDrawableResource} or throws a {@link ClassCastException} if the provided object is not a
 * {@link Drawable} subclass.
 */
public final class DrawableDecoder implements ResourceDecoder<Drawable, Drawable> {

    @Override
    public final boolean handles(Drawable source, DecodeOptions options) throws IOException {
        // Accepts every source without inspecting it or the options.
        return true;
    }

    @Override
    public final Resource<Drawable> decode(
            Drawable source, int width, int height, DecodeOptions options)
            throws IOException {
        // A null source yields a null resource rather than a wrapper or an exception.
        return source != null ? new GenericDrawableResource(source) : null;
    }
}
