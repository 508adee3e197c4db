/*
 * Groups the context handed to DRM sessions on acquire and release: a copy-on-write list of
 * listener handles, which can be iterated while it changes, plus the window index and media period
 * they refer to.
 */
package app.drm;

import androidx.media3.exoplayer.source.MediaSource;

import java.util.concurrent.CopyOnWriteArrayList;

public interface DrmEventHolder {
    final class ListenerRegistry {

        public final CopyOnWriteArrayList<ListenerHandle> listeners;

        public final int windowIndex;

        public final MediaSource.MediaPeriodId mediaPeriodId;

        public ListenerRegistry() {
            // The default registry has its own empty listener list, window index 0 and no media
            // period id.
            this(new CopyOnWriteArrayList<ListenerHandle>(), 0, null);
        }

        public ListenerRegistry(CopyOnWriteArrayList<ListenerHandle> listeners, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
            this.listeners = listeners;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
        }

      /**
       * Each handle holds one handler object.
       */
      public static final class ListenerHandle {

          public Object handler;
      }
    }

}
