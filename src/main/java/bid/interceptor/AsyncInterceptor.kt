/*
 * Runs every fetcher at once on the IO dispatcher, giving each 500 ms, and keeps only non-null
 * bids. A fetcher that times out or throws yields null instead of failing the batch. The same
 * builder is returned with its user filled in.
 */
package bid.interceptor

import app.bids.BidRequestBuilder
import app.coroutines.requestScope
import com.valtator.openrtb.request.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withTimeout

suspend fun executeOn(
    fetchers: ArrayList<BidFetcher>,
    request: BidRequestBuilder
): BidRequestBuilder {
    val bids = fetchers.map {
        requestScope.async(Dispatchers.IO) {
            runCatching { withTimeout(500L) { it.fetch() } }.getOrNull()
        }
    }.awaitAll().filterNotNull()

    // Guarantees a user with an extension: an existing user keeps its own extension if it has one,
    // and a missing user is replaced.
    request.bidRequest.user = request.bidRequest.user?.apply { ext = ext ?: User.Extension() } ?: User(
        ext = User.Extension(),
    )

    bids.forEach {
        // No bid type needs extra handling here
        when (it!!) {
        }
    }

    return request
}
