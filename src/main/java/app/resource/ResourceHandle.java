package app.resource;

/**
 * Marker type for disposable resources; it adds nothing beyond AutoCloseable.
 */
public interface ResourceHandle extends AutoCloseable {
}
