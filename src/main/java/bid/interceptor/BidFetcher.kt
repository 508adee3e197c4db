/*
 * An ad listener that can suspend to fetch one bid, or none.
 */
package bid.interceptor

import app.bids.BidRequestBuilder

interface BidFetcher : BidRequestBuilder.AdListener {
    suspend fun fetch(): Bid?
}
