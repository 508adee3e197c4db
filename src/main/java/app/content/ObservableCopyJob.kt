/*
 * Copies a byte channel into a writer's channel through one pooled buffer, calling the progress
 * callback with the running total and the timeout after each read.
 */
package app.content

import io.ktor.utils.io.pool.ByteArrayPool
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.close
import io.ktor.utils.io.readAvailable
import io.ktor.utils.io.writeFully

internal class ObservableCopyJob(
    private val timeoutMillis: Long?,
    private val source: ByteReadChannel,
    private val onProgress: suspend (Long, Long) -> Unit
) {
    suspend fun run(scope: WriterScope) {
        val buffer = ByteArrayPool.borrow()
        var copied = 0L
        // A null timeout reaches the callback as -1.
        val cappedTimeout = timeoutMillis ?: -1L
        try {
            while (!source.isClosedForRead) {
                val read = source.readAvailable(buffer, 0, buffer.size)
                scope.channel.writeFully(buffer, 0, read)
                copied += read

                onProgress(copied, cappedTimeout)
            }

            val cause = source.closedCause
            // The destination is closed with the source's own failure, or normally if there is
            // none.
            scope.channel.close(cause)
            // An empty source still reports progress once.
            if (cause == null && copied == 0L) {
                onProgress(copied,cappedTimeout)
            }
        } finally {
            // Runs even when a write or the callback throws.
            ByteArrayPool.recycle(buffer)
        }
    }
}
