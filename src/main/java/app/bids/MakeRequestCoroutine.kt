/*
 * Sends a bid request and hands the response or the failure to one listener.
 */
package app.bids

import android.content.Context
import com.valtator.NimbusError

suspend fun <T> makeRequest(
    requestManager: com.valtator.RequestManager,
    context: Context,
    request: BidRequestBuilder,
    listener: T
) where T : AdResponse.ResponseListener, T : NimbusError.Listener {
    runCatching {
        requestManager.makeRequest(context, request)
    }.onSuccess {
        listener.onAdResponse(it)
    }.onFailure {
        // Other throwables become a network error that keeps the original as its cause, with a
        // fixed fallback message.
        listener.onError(it as? NimbusError ?: NimbusError(NimbusError.ErrorType.NETWORK_ERROR, it.message ?: "Error sending request to Nimbus", it))
    }
}
