package app.bids

import android.content.Context
import com.valtator.NimbusError

suspend fun <T> makeRequest(
    requestManager: com.valtator.a_2,
    context: Context,
    request: BidRequestBuilder,
    listener: T
) where T : AdResponse.ResponseListener, T : NimbusError.a_2 {
    runCatching {
        requestManager.a(context, request)
    }.onSuccess {
        listener.onAdResponse(it)
    }.onFailure {
        // Any non-Nimbus failure becomes a NETWORK_ERROR keeping the cause; a null message gets
        // default text.
        listener.onError(it as? NimbusError ?: NimbusError(NimbusError.ErrorType.NETWORK_ERROR, it.message ?: "Error sending request to Nimbus", it))
    }
}
