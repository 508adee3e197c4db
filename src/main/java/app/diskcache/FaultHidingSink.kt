package app.diskcache

import okio.Buffer
import okio.ForwardingSink
import okio.Sink

import java.io.EOFException
import java.io.IOException

/**
 * A sink that does not throw when the delegate fails. Upon the first failure, this reports the
 * exception to [onException] and skips all further writes.
 */
class FaultHidingSink(delegate: Sink, val onException: (IOException) -> Unit) :
    ForwardingSink(delegate) {

    /**
     * Once set, this stays true; later writes are never sent to the delegate.
     */
    var failed = false

    @Throws(EOFException::class)
    public override fun write(
        source: Buffer,
        byteCount: Long
    ) {
        // After a failure, the bytes are skipped in source instead of going to the delegate, so
        // callers keep writing without seeing errors.
        if (failed) {
            source.skip(byteCount)
            return
        }
        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }

    public override fun flush() {
        try {
            super.flush()
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }

    override fun close() {
        try {
            super.close()
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }
}
