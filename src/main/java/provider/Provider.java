package provider;

/**
 * Marker subtype of javax.inject.Provider; wrap() accepts only this type.
 */
public interface Provider<T> extends javax.inject.Provider<T> {
}
