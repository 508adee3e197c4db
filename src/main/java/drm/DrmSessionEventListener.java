/*
 * Carries the context of DRM session events: a dispatcher bundles a shared list of listener
 * holders with the window index and media period that the events belong to.
 */
package drm;

import android.os.Handler;

import java.util.concurrent.CopyOnWriteArrayList;

import androidx.media3.exoplayer.source.MediaSource;

public interface DrmSessionEventListener {

    public static final class DrmEventDispatcher {
        /**
         * A copy-on-write list, so holders can be added or removed while another thread is
         * iterating over it.
         */
        public final CopyOnWriteArrayList<ListenerHolder> listeners;
        public final MediaSource.MediaPeriodId mediaPeriodId;
        public final int windowIndex;

        public static final class ListenerHolder {

            public final Object listener;

            public ListenerHolder(Handler handler, DrmSessionEventListener drmSessionEventListener) {
                this.listener = drmSessionEventListener;
            }
        }

        public DrmEventDispatcher() {
            // Starts with an empty list, window index 0 and no media period.
            this(new CopyOnWriteArrayList<ListenerHolder>(), 0, null);
        }

        public DrmEventDispatcher(CopyOnWriteArrayList<ListenerHolder> copyOnWriteArrayList, int i, MediaSource.MediaPeriodId mediaPeriodId) {
            this.listeners = copyOnWriteArrayList;
            this.windowIndex = i;
            this.mediaPeriodId = mediaPeriodId;
        }
    }
}
