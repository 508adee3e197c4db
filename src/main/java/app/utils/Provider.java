package app.utils;

/**
 * Adds no members; app code can pass these wherever inject.Provider is expected.
 */
public interface Provider<T> extends inject.Provider<T> {
}
