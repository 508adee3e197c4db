/*
 * Suspending gift create, redeem and count calls; each takes a path and body and reports only
 * success or failure.
 */
package app.cale.datasource

interface GiftService {
    suspend fun createGift(path: String, body: Map<String, String>): Result<Unit>
    suspend fun redeemGift(path: String, body: Map<String, String>): Result<Unit>
    suspend fun getGiftCount(path: String, body: Map<String, Int>): Result<Unit>
}
