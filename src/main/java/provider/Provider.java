package provider;

/**
 * Marker subtype of inject.Provider; wrap() accepts only this type.
 */
public interface Provider<T> extends inject.Provider<T> {
}
