/*
 * Defines how a player gets DRM sessions for a format described by a LoadControl: it prepares with
 * a looper and a callback, reports a crypto type and acquires sessions. DRM_UNSUPPORTED is a
 * built-in manager for playback without DRM support.
 */
package drm;

import errors.UnsupportedDrmException;

import media.LoadControl;

import playback.AdInsertCallable;

import app.util4.ResourceUtils;

import android.os.Looper;

public interface DrmSessionManager {

    /** Supports no DRM: content that carries DRM init data gets a session in the error state. */
    public static final DrmSessionManager DRM_UNSUPPORTED = new DrmSessionManager() {
        @Override
        public final void prepare(Looper looper, AdInsertCallable adInsertCallable) {
        }

        @Override
        public final int getCryptoType(LoadControl loadControl) {
            // Returns 1 when the format carries DRM init data and 0 otherwise.
            return loadControl.drmInitData != null ? 1 : 0;
        }

        @Override
        public final DrmSession acquireSession(DrmSessionEventListener.DrmEventDispatcher drmEventDispatcher, LoadControl loadControl) {
            if (loadControl.drmInitData == null) {
                // Clear content gets no session, so null is returned.
                return null;
            }
            // Wraps an UnsupportedDrmException under error code 6001 in a session whose getError
            // reports it.
            return new ClearDrmSession(new DrmSession.DrmSessionException(6001, new UnsupportedDrmException()));
        }
    };

    interface ReleaseCallback {

        public static final ResourceUtils EMPTY = new ResourceUtils();

        void onRelease();
    }

    /**
     * These hooks do nothing by default, so an implementer overrides only the ones it uses.
     */
    default void onRelease() {
    }

    default void onStop() {
    }

    void prepare(Looper looper, AdInsertCallable adInsertCallable);

    int getCryptoType(LoadControl loadControl);

    DrmSession acquireSession(DrmSessionEventListener.DrmEventDispatcher drmEventDispatcher, LoadControl loadControl);
}
