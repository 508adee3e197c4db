package app.diskcache

import Wl.K_2
import Wl.g_2
import Wl.o_2

import java.io.EOFException
import java.io.IOException

/**
 * A sink that does not throw when the delegate fails. Upon the first failure, this reports the
 * exception to [onException] and skips all further writes.
 */
class FaultHidingSink(delegate: K_2, val onException: (IOException) -> Unit) :
    o_2(delegate) {

    /**
     * Once set, this stays true; later writes are never sent to the delegate.
     */
    var failed = false

    @Throws(EOFException::class)
    public override fun m0(
        byteCount: Long,
        source: g_2
    ) {
        // After a failure, bytes are handed to source.R0 instead of the delegate, so callers keep
        // writing without seeing errors.
        if (failed) {
            source.R0(byteCount)
            return
        }
        try {
            super.m0(byteCount, source)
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
