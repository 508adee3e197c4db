/*
 * Nests MissingDrmSessionException, a checked exception with no fields, inside a DrmSessionManager
 * type.
 */
package drm;

public final class DrmSessionHolder implements DrmSessionManager {

    public static final class MissingDrmSessionException extends Exception {
    }
}
