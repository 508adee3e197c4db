/*
 * Copies src into dst until src ends; on any failure, cancels src with that cause instead of
 * rethrowing it.
 */
package app.net

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.cancel
import io.ktor.utils.io.copyTo

object TimeoutMapper {
    suspend fun mapEngineExceptions(src: ByteReadChannel, dst: ByteWriteChannel) {
        try {
            src.copyTo(dst, Long.MAX_VALUE)
        } catch (cause: Throwable) {
            src.cancel(cause)
        }
    }
}
