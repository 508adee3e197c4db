package app.imageutil

import coroutines.CancellableContinuationImpl
import http.Call
import http.Callback
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** A [Callback] that resumes the suspended caller when the response is ready. */
internal class CallCallback(
    val call: Call,
    val continuation: CancellableContinuationImpl<okhttp3.o_2>,
) : Callback, Function1<Throwable?, Unit> {

    override fun onResponse(call: Call, response: okhttp3.o_2) {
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
