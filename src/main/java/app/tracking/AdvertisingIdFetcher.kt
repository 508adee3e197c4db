/*
 * Looks up the advertising ID info for the cached application and stores it in ShareCoroutine.
 */
package app.tracking

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.CoroutineScope
import share.Cache

object AdvertisingIdFetcher {

    suspend fun fetch(scope: CoroutineScope) {
        // Up to three attempts; stops at the first success
        for (attempt in 0 until 3) {
            // A thrown lookup leaves the stored value untouched and leads to another attempt.
            val success = runCatching {
                ShareCoroutine.advertisingIdInfo =
                    AdvertisingIdClient.getAdvertisingIdInfo(Cache.requireApplication())
            }.isSuccess
            if (success) break
        }
    }
}
