package localserver

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowConnectivityManager

/**
 * Robolectric's networks lack the internet capability, so the app (NetworkUtilsImpl) counts the
 * device as offline and skips what it only does online, such as the campaigns refresh at start.
 * With `@Config(shadows = [OnlineConnectivity::class])` every network reaches the internet
 * (here: the local server) from the application's start.
 */
@Implements(ConnectivityManager::class)
class OnlineConnectivity : ShadowConnectivityManager() {
    @Implementation
    public override fun getNetworkCapabilities(network: Network?): NetworkCapabilities? {
        // A network the shadow has no capabilities for stays null.
        val capabilities = super.getNetworkCapabilities(network) ?: return null
        // Applied on every call, so any network looked up reports internet access.
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        return capabilities
    }
}
