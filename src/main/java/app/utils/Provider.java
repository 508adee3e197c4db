package app.utils;

/**
 * Adds no members; app code can pass these wherever javax.inject.Provider is expected.
 */
public interface Provider<T> extends javax.inject.Provider<T> {
}
