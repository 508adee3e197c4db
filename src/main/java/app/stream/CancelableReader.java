package app.stream;

import java.io.IOException;

import streams.StreamUtil;

public abstract class CancelableReader extends StreamSource {
    /**
     * Volatile so a cancelLoad() call on another thread is seen without locking.
     */
    public volatile boolean cancelled = false;

    public byte[] smallBuffer;

    @Override
    public final void cancelLoad() {
        cancelled = true;
    }

    @Override
    public final void load() throws IOException {
        try {
            throw null;
        } finally {
            StreamUtil.closeQuietly(null);
        }
    }
}
