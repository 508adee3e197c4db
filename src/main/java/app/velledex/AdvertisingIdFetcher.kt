/*
 * Looks up the advertising ID and stores it on an AdIdHolder.
 */
package app.velledex

import tracking.AdIdHolder
import android.util.Log
import com.google.android.gms.ads.identifier.AdvertisingIdClient

class AdvertisingIdFetcher internal constructor(private val target:AdIdHolder) {

    /**
     * Blocking lookup using target.context. On any Exception it logs under "Velledex" and leaves
     * advertisingId unchanged.
     */
    fun fetchAdvertisingId() {
        try {
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(target.context)
            target.advertisingId = adInfo.id
        } catch (exception: Exception) {
            Log.e(
                "Velledex",
                "No Google play services or error!",
                exception
            )
        }
    }
}
