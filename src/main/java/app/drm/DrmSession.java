package app.drm;

import androidx.media3.decoder.CryptoConfig;

import java.io.IOException;
import java.util.UUID;

/** A DRM session. */
public interface DrmSession {

    /** Wraps the {@link Throwable} that caused a session error, together with an error code. */
    final class DrmSessionException extends IOException {

        public final int errorCode;

        /**
         * The cause is passed to IOException; errorCode is kept separately for callers.
         */
        public DrmSessionException(Throwable cause, int errorCode) {
            super(cause);
            this.errorCode = errorCode;
        }
    }

    /**
     * ErrorDrmSession always returns 1 here.
     */
    int getState();

    DrmSessionException getError();

    CryptoConfig getCryptoConfig();

    boolean requiresSecureDecoder(String mimeType);

    UUID getSchemeUuid();

    /**
     * Defaults to false; ErrorDrmSession keeps that value.
     */
    default boolean isDrmDisabled() {
        return false;
    }

    /**
     * Acquire and release receive the same registry type, so event listeners are tracked per
     * caller.
     */
    void acquire(DrmEventHolder.ListenerRegistry registry);

    void release(DrmEventHolder.ListenerRegistry registry);
}
