/*
 * Cronet request callback that turns one UrlRequest into a coroutine result. It follows every
 * redirect, drains and discards the response body through one reused buffer, then resumes the
 * continuation with the HTTP status, the failure exception or a cancellation.
 */
package app.tracking

import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import org.chromium.net.CronetException
import org.chromium.net.UrlRequest
import org.chromium.net.UrlResponseInfo

class ResponseCallback(val continuation: CancellableContinuation<Int>) : UrlRequest.Callback() {

    private val readBuffer: ByteBuffer by lazy {
        ByteBuffer.allocateDirect(1024)
    }

    override fun onRedirectReceived(
        request: UrlRequest,
        info: UrlResponseInfo,
        newLocationUrl: String
    ) {
        request.followRedirect()
    }

    override fun onReadCompleted(
        request: UrlRequest,
        info: UrlResponseInfo,
        buffer: ByteBuffer
    ) {
        // Each chunk is dropped by clearing the same buffer before asking for the next read; once
        // the body is exhausted Cronet calls onSucceeded.
        buffer.clear()
        request.read(buffer)
    }

    override fun onResponseStarted(
        request: UrlRequest,
        info: UrlResponseInfo
    ) {
        readBuffer.clear()
        request.read(readBuffer)
    }

    override fun onSucceeded(
        request: UrlRequest,
        info: UrlResponseInfo
    ) {
        // The isActive check skips resuming a continuation that was already resumed or cancelled,
        // since resuming it twice would throw.
        if (continuation.isActive) {
            continuation.resume(info.httpStatusCode)
        }
    }

    override fun onFailed(
        request: UrlRequest,
        info: UrlResponseInfo?,
        error: CronetException
    ) {
        if (continuation.isActive) {
            continuation.resumeWithException(error)
        }
    }

    override fun onCanceled(request: UrlRequest, info: UrlResponseInfo?) {
        if (continuation.isActive) {
            continuation.cancel(CancellationException())
        }
    }
}
