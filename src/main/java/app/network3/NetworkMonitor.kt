/*
 * Watches connectivity and also lets callers poll it. The constructor registers a callback for
 * cellular and Wi-Fi networks, and that callback notifies every listener in the shared list each
 * time a network is gained or lost. Because the callback reads the list on every event, listeners
 * added after construction are still notified. isConnected does not use the callback and queries
 * the current state directly.
 */
package app.network3

import android.app.Application
import android.content.Context.CONNECTIVITY_SERVICE
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build

class NetworkMonitor(application: Application) {

    val connectivityManager =
        application.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

    val listeners = mutableListOf<Listener>()

    init {
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            // Runs once per network that becomes available, so with Wi-Fi and cellular both up,
            // each listener can get onConnected twice.
            override fun onAvailable(network: Network) {
                listeners.forEach {
                    it.onConnected()
                }
            }

            override fun onLost(network: Network) {
                listeners.forEach {
                    it.onDisconnected()
                }
            }
        }

        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build(),
            networkCallback
        )
    }

    fun isConnected(): Boolean {
        // Above API level P, any network with the internet capability counts as connected; older
        // versions fall back to the deprecated active-network check.
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            connectivityManager.allNetworks.any { network ->
                connectivityManager
                    .getNetworkCapabilities(network)
                    ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
            }
        } else {
            @Suppress("DEPRECATION")
            connectivityManager.activeNetworkInfo?.isConnected ?: false
        }
    }

    interface Listener {
        fun onDisconnected()
        fun onConnected()
    }
}
