package app.playback;

import suppliers.ValueSupplier;

/**
 * Every get call returns the same ShareCoroutine given at construction and never creates a new
 * one.
 */
public final class SingletonProvider implements ValueSupplier {

    public final ShareCoroutine instance;

    public SingletonProvider(ShareCoroutine instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }


}
