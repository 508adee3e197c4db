package app.fetch.loaders

import java.nio.ByteBuffer
import k5.l_2

/**
 * Wraps the array without copying, so later writes to it show through.
 */
class ByteArrayByteBufferLoader : LoaderFunction<ByteArray, ByteBuffer> {

    override fun load(model: ByteArray, options: l_2): ByteBuffer {
        return ByteBuffer.wrap(model)
    }
}
