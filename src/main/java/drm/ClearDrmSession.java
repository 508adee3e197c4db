/*
 * Implements DrmSession as a session that never opens and only reports a failure. It keeps one
 * DrmSessionException and returns it from getError, and it reports state 1, no crypto config, the
 * nil scheme UUID and no need for a secure decoder.
 */
package drm;

import androidx.media3.decoder.CryptoConfig;

import java.util.UUID;

import androidx.media3.common.C;

public final class ClearDrmSession implements DrmSession {
    /**
     * Holds the error passed to the constructor; getError returns this same instance.
     */
    public final DrmSession.DrmSessionException mediaDrmCallback;

    public ClearDrmSession(DrmSession.DrmSessionException drmSessionException) {
        this.mediaDrmCallback = drmSessionException;
    }

    @Override
    public final void acquire(DrmSessionEventListener.DrmEventDispatcher drmEventDispatcher) {
    }

    @Override
    public final CryptoConfig getCryptoConfig() {
        return null;
    }

    @Override
    public final DrmSession.DrmSessionException getError() {
        return this.mediaDrmCallback;
    }

    @Override
    public final UUID getSchemeUuid() {
        return C.UUID_NIL;
    }

    @Override
    public final int getState() {
        return 1;
    }

    @Override
    public final boolean isOpen() {
        return false;
    }

    @Override
    public final void release(DrmSessionEventListener.DrmEventDispatcher drmEventDispatcher) {
    }

    @Override
    public final boolean requiresSecureDecoder(String mimeType) {
        return false;
    }
}
