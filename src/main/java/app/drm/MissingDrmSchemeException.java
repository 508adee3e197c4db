package app.drm;

/** Thrown when attempting to play DRM-protected content when no compatible scheme is available. */
public final class MissingDrmSchemeException extends Exception {
}
