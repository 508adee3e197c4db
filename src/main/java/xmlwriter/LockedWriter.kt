/*
 * Adapts an Appendable into a java.io.Writer. Every write and append goes to the target under one
 * ReentrantLock, so calls through this writer don't interleave within a single call. Close and
 * flush do nothing to the target.
 */
package xmlwriter

import java.io.Writer
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

internal class LockedWriter(private val output: Appendable) : Writer(), AutoCloseable {

    private val lock = ReentrantLock()

    override fun write(c: Int) {
        lock.withLock { output.append(c.toChar()) }
    }
    override fun append(c: Char): Writer {
        lock.withLock { output.append(c) }
        return this
    }
    override fun append(csq: CharSequence, start: Int, end: Int): Writer {
        lock.withLock { output.append(csq, start, end) }
        return this
    }

    override fun close() = Unit
    override fun flush() = Unit

    override fun write(cbuf: CharArray, off: Int, len: Int) {
        lock.withLock { output.append(String(cbuf, off, len)) }
    }

    override fun write(str: String, off: Int, len: Int) {
        // Appendable takes an end index, so off + len converts Writer's length argument.
        lock.withLock { output.append(str, off, off + len) }
    }
}
