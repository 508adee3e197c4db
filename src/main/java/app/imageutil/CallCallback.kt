package app.imageutil

import java.io.IOException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** A [Callback] that resumes the suspended caller when the response is ready. */
internal class CallCallback(
    val call: Call,
    val continuation: CancellableContinuation<Response>,
) : Callback, Function1<Throwable?, Unit> {

    override fun onResponse(call: Call, response: Response) {
        // Every response resumes the caller, whatever its status code.
        continuation.resume(response)
    }

    override fun onFailure(call: Call, e: IOException) {
        // Don't bother resuming the continuation if the call is already cancelled.
        if (call.isCanceled()) return
        continuation.resumeWithException(e)
    }

    /**
     * Runs as the continuation's cancellation handler; any exception from cancel is swallowed so
     * cancellation completes.
     */
    override fun invoke(cause: Throwable?) {
        try {
            call.cancel()
        } catch (e: Throwable) {
            // Ignore.
        }
    }
}
