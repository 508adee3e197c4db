package provider;

import dagger.Lazy;

/**
 * <b>SCOPED</b> {@link javax.inject.Provider} implementation. A scoped provider returns the same instance
 * every time it is called (like a singleton).
 * <p>
 * The instance is lazily created by the delegate only when called for the first time.
 */
@SuppressWarnings("rawtypes")
public final class ScopedProvider<T> implements javax.inject.Provider<T>, Lazy<T> {

    /**
     * Sentinel distinct from any provided value, so a delegate that returns null still counts as
     * initialized.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile javax.inject.Provider<T> delegate;
    public volatile Object value = UNINITIALIZED;

    public ScopedProvider(javax.inject.Provider<T> delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns a scoped provider that delegates to the one provided.
     *
     * @param delegate The delegate to scope
     * @return A scoped provider.
     */
    public static javax.inject.Provider wrap(Provider delegate) {
        //noinspection unchecked
        return (Object) delegate instanceof ScopedProvider ? delegate : new ScopedProvider<>(delegate);
    }

    @Override public final T get() {
        Object result = value;

        // Double-checked locking: the volatile read skips the lock once a value is stored, and the
        // second read under the lock stops two threads from both calling the delegate.
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = value;
                if (result == UNINITIALIZED) {
                    // The lock is reentrant, so the delegate may call back into get() on this
                    // thread and store a value first.
                    result = delegate.get();
                    Object currentValue = value;
                    // A recursive call may already have stored a value; it has to be the same one.
                    if (currentValue != UNINITIALIZED && currentValue != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                + currentValue + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    value = result;

                    // Null out the reference to the provider. We are never going to need it again.
                    delegate = null;
                }
            }
        }
        return (T) result;
    }
}
