package app.tracking

import com.google.android.gms.ads.identifier.AdvertisingIdClient

/**
 * Values shared by the tracker requests: the user agent they send and the advertising id info
 * once it has been fetched.
 */
object ShareCoroutine {

    // Null until a fetch succeeds.
    var advertisingIdInfo: AdvertisingIdClient.Info? = null

    /**
     * An empty string when the system property http.agent is unset.
     */
    fun userAgent(): String = System.getProperty("http.agent") ?: ""
}
