/*
 * Declares the contract of a DRM session. Callers acquire and release it with an event dispatcher,
 * read its state, error, crypto config and scheme UUID, and ask whether a MIME type needs a secure
 * decoder.
 */
package drm;

import androidx.media3.decoder.CryptoConfig;

import java.io.IOException;
import java.util.UUID;

public interface DrmSession {

    public static final class DrmSessionException extends IOException {
        public final int errorCode;

        /**
         * Keeps a numeric code next to the wrapped cause, so callers can branch on errorCode
         * without inspecting the cause.
         */
        public DrmSessionException(int i, Exception exc) {
            super(exc);
            this.errorCode = i;
        }
    }

    default boolean isOpen() {
        return false;
    }

    void acquire(DrmSessionEventListener.DrmEventDispatcher drmEventDispatcher);

    CryptoConfig getCryptoConfig();

    DrmSessionException getError();

    int getState();

    UUID getSchemeUuid();

    boolean requiresSecureDecoder(String mimeType);

    void release(DrmSessionEventListener.DrmEventDispatcher drmEventDispatcher);
}
