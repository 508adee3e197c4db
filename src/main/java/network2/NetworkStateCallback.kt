/*
 * Keeps the latest NetworkInfo snapshot in a mutable field, which system connectivity callbacks
 * update and getNetworkInfo reads. onCapabilitiesChanged rebuilds connectivity, bandwidth and
 * signal strength on top of the previous snapshot. onLost replaces the snapshot with a
 * not-connected value. Both callbacks then pass the new snapshot to the listener. unregister
 * detaches this callback and logs any failure instead of throwing.
 */
package network2

import app.navigation.NetworkListener
import app.xml2.AppUtils
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import com.datadog.android.v2.api.InternalLogger
import com.datadog.android.v2.api.context.NetworkInfo
import logging.sdkLogger

/**
 * Tracks network changes through ConnectivityManager.NetworkCallback and passes
 * each new NetworkInfo to the listener.
 */
class NetworkStateCallback(
    private val listener: NetworkListener
) : ConnectivityManager.NetworkCallback(), NetworkMonitor {

    /**
     * Supplies the SDK level that is compared against Q when deciding whether to read signal
     * strength.
     */
    private val sdkVersionProvider  = AppUtils(21)
    /**
     * Holds the default NetworkInfo until the first callback arrives, and is replaced as a whole
     * on each update.
     */
    private var networkInfo = NetworkInfo()

    override fun unregister(context: Context) {

        // The safe cast yields null if the service is missing or has another type, and that case
        // is logged and returned from.
        val connectivityMs =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

        if (connectivityMs ==  null) {
            sdkLogger.log(
                InternalLogger.Level.ERROR,
                InternalLogger.Target.USER,
                "We couldn't unregister the Network Callback",
                null
            )
            return
        }
        // unregisterNetworkCallback throws IllegalArgumentException if this callback was never
        // registered. That exception lands in the RuntimeException branch and is logged like a
        // SecurityException.
        try {
            connectivityMs.unregisterNetworkCallback(this)
        } catch (ex: SecurityException) {
            sdkLogger.log(
                InternalLogger.Level.ERROR,
                InternalLogger.Target.USER,

                    "We couldn't unregister the Network Callback", ex
            )
        } catch (ex: RuntimeException) {
            sdkLogger.log(
                InternalLogger.Level.ERROR,
                InternalLogger.Target.USER,
                "We couldn't unregister the Network Callback", ex
            )
        }
    }

    /**
     * Returns the last stored snapshot and does not query the system.
     */
    override fun getNetworkInfo() = networkInfo

    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities
    ) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        // Transports are checked in a fixed order: wifi, ethernet, cellular, bluetooth. A network
        // reporting both wifi and cellular is therefore recorded as NETWORK_WIFI.
        val connectivity = when {
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkInfo.Connectivity.NETWORK_WIFI
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkInfo.Connectivity.NETWORK_ETHERNET
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkInfo.Connectivity.NETWORK_CELLULAR
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> NetworkInfo.Connectivity.NETWORK_BLUETOOTH
            else -> NetworkInfo.Connectivity.NETWORK_OTHER
        }

        // copy keeps every field not set here from the previous snapshot. A bandwidth of 0 or
        // below becomes null; for example, upstream 0 gives a null upKbps, while 5000 gives 5000L.
        networkInfo = networkInfo.copy(
            connectivity = connectivity,
            upKbps = if (networkCapabilities.linkUpstreamBandwidthKbps > 0) {
                networkCapabilities.linkUpstreamBandwidthKbps.toLong()
            } else {
                null
            },
            downKbps = if (networkCapabilities.linkDownstreamBandwidthKbps > 0) {
                networkCapabilities.linkDownstreamBandwidthKbps.toLong()
            } else {
                null
            },
            strength = if (sdkVersionProvider.getSdkInt() >= Build.VERSION_CODES.Q &&
                networkCapabilities.signalStrength != NetworkCapabilities.SIGNAL_STRENGTH_UNSPECIFIED
            ) {
                networkCapabilities.signalStrength.toLong()
            } else {
                null
            }
        )
        listener.onNetworkInfoChanged(networkInfo)
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        // The snapshot is built fresh rather than copied, so earlier bandwidth and strength values
        // are dropped when the network is lost.
        networkInfo = NetworkInfo(connectivity = NetworkInfo.Connectivity.NETWORK_NOT_CONNECTED)
        listener.onNetworkInfoChanged(networkInfo)
    }
}
