/*
 * Defines how the player gets DRM sessions per format: it sets the player, asks getCryptoType for
 * a format, and calls acquireSession to get a session or null. prepare and release default to
 * doing nothing. DRM_NONE implements this with no schemes at all. Clear formats get no session.
 * Any format with drmInitData gets a session that has already failed.
 */
package app.drm;

import app.actions.IndexedAction;

import app.playback.metrics.ReadItLaterItemsFlow;

import android.os.Looper;

import androidx.media3.common.Format;

public interface DrmSessionManager {
    /** A {@link DrmSessionManager} that supports no DRM schemes. */
    DrmSessionManager DRM_NONE =
            new DrmSessionManager() {
                @Override
                public int getCryptoType(Format toCacheFormat) {
                    // Crypto type is 1 when format.drmInitData is non-null and 0 otherwise.
                    return toCacheFormat.drmInitData != null
                            ? 1
                            : 0;
                }

                @Override
                public DrmSession acquireSession(DrmEventHolder.ListenerRegistry registry, Format format) {
                    // Content with no drmInitData needs no decryption, so no session is returned
                    // at all.
                    if (format.drmInitData == null) {
                        return null;
                    }
                    // A missing scheme is not thrown here. It is reported through an
                    // ErrorDrmSession whose error wraps MissingDrmSchemeException with code 6001,
                    // and callers read it from getError.
                    return new ErrorDrmSession(
                            new DrmSession.DrmSessionException(
                                    new MissingDrmSchemeException(), 6001));
                }

                // DRM_NONE keeps no player state, so the looper and id are ignored.
                @Override
                public void setPlayer(Looper playbackLooper, ReadItLaterItemsFlow playerId) {
                    // Do nothing.
                }
            };

    void setPlayer(Looper playbackLooper, ReadItLaterItemsFlow playerId);

    default void prepare() {}

    default void release() {}

    int getCryptoType(Format format);

    DrmSession acquireSession(DrmEventHolder.ListenerRegistry registry, Format format);

    interface SessionHandle {
        IndexedAction DEFAULT = new IndexedAction(6);

        void release();
    }
}
