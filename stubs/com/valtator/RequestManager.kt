// Stand-in for the Nimbus SDK (not served here): com.adsbynimbus.request.RequestManager, carried in
// the tree under com.valtator. No auction server is reachable: every request ends in no bid.
package com.valtator

import android.content.Context
import app.bids.AdResponse
import app.bids.BidRequestBuilder

class RequestManager {
    suspend fun makeRequest(context: Context, request: BidRequestBuilder): AdResponse =
        throw NimbusError(NimbusError.ErrorType.NO_BID, "No bid", null)
}
