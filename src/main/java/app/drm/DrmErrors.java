/*
 * Declares UnsupportedDrmException, a nested checked exception with no fields.
 */
package app.drm;

public final class DrmErrors implements DrmSessionManager {

    public static final class UnsupportedDrmException extends Exception {
    }
}
