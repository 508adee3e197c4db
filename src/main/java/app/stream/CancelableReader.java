package app.stream;

import java.io.IOException;

import streams.StreamUtil;

public abstract class CancelableReader extends StreamSource {
    /**
     * Volatile so a cancel() call on another thread is seen without locking.
     */
    public volatile boolean cancelled = false;

    public byte[] smallBuffer;

    @Override
    public final void cancel() {
        cancelled = true;
    }

    @Override
    public final void close() throws IOException {
        try {
            throw null;
        } finally {
            StreamUtil.closeQuietly(null);
        }
    }
}
