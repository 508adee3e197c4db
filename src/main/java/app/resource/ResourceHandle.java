package app.resource;

import core.Disposable;

/**
 * Marker type for disposable resources; it adds nothing beyond Disposable.
 */
public interface ResourceHandle extends Disposable {
}
