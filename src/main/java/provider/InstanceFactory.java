/*
 * Serves one fixed instance as both a Provider and a Lazy, and get always returns it. Only of()
 * rejects null, throwing NullPointerException.
 */
package provider;

import dagger.Lazy;

public final class InstanceFactory<T> implements Provider<T>, Lazy<T> {
    public final T instance;

    public InstanceFactory(T instance) {
        this.instance = instance;
    }

    public static InstanceFactory of(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new InstanceFactory(instance);
    }

    @Override
    public final T get() {
        return this.instance;
    }
}
