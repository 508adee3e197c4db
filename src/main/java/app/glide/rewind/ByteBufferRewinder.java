/*
 * Lets a ByteBuffer be read again from its start by moving its position back to zero, and its
 * Factory creates one rewinder per buffer for the DataRewinder registry keyed by ByteBuffer.class.
 */
package app.glide.rewind;

import data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Allows rewinding byte buffers.
 */
public final class ByteBufferRewinder implements DataRewinder<ByteBuffer> {
    public final ByteBuffer byteBuffer;

    public ByteBufferRewinder(ByteBuffer byteBuffer) {
        this.byteBuffer = byteBuffer;
    }

    /**
     * Only the position is reset, so the limit stays as it was; calling through Buffer binds to
     * Buffer.position(int), which every Java release has, rather than the covariant ByteBuffer
     * override.
     */
    @Override
    public ByteBuffer rewind() {
        ((Buffer) byteBuffer).position(0);
        return byteBuffer;
    }

    @Override
    public void cleanup() {
        // Do nothing.
    }

    /** Factory for producing {@link ByteBufferRewinder}s from {@link ByteBuffer}s. */
    public static final class Factory implements DataRewinder.Factory<ByteBuffer> {

        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        public DataRewinder<ByteBuffer> build(ByteBuffer data) {
            return new ByteBufferRewinder(data);
        }
    }
}
