/*
 * Wraps a byte array in a ByteBuffer that shares the array's storage, so later writes to either
 * one show in both; the options are ignored.
 */
package app.fetch.loaders

import java.nio.ByteBuffer
import coil.request.Options

class ByteArrayByteBufferLoader : LoaderFunction<ByteArray, ByteBuffer> {

    override fun load(model: ByteArray, options: Options): ByteBuffer {
        return ByteBuffer.wrap(model)
    }
}
