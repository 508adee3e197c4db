package app.glide.transform;

import engine.Resource;

import android.content.Context;

import java.security.MessageDigest;

import load.Transformation;

/**
 * Transformation that always returns the same resource that is passed to it.
 *
 * @param <T> The type of the resource that is being passed.
 */
public final class IdentityTransformation<T> implements Transformation<T> {
    /**
     * The transformation holds no state, so one shared instance serves every resource type.
     */
    public static final IdentityTransformation INSTANCE = new IdentityTransformation<>();

    /**
     * Adds nothing to the key, so the cache key matches a load with no transformation.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest key) {
        // Unused.
    }

    @Override
    public Resource<T> transform(Context context, Resource<T> resource, int width, int height) {
        // Just return the resource that was already loaded.
        return resource;
    }
}
