package app.bids

import com.valtator.NimbusError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Callback that resumes the given continuation with the ad response, or with the error when the request fails.
 */
class ResponseCallback(private val continuation: Continuation<AdResponse>) : AdListeners.ResponseAndErrorListener {

    /**
     * A continuation may be resumed only once, so at most one of these two callbacks may fire.
     */
    override fun onAdResponse(nimbusResponse: AdResponse) {
        continuation.resume(nimbusResponse)
    }

    override fun onError(error: NimbusError) {
        continuation.resumeWithException(error)
    }
}
