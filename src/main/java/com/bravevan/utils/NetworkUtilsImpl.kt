/*
 * Tracks connectivity for the app: on construction it registers one callback with the system
 * ConnectivityManager for cellular or Wi-Fi networks. That callback passes each available or lost
 * event to every listener registered at that moment. Listeners are kept in a copy-on-write list,
 * so they can be added or removed while events are being delivered. Connectivity can also be
 * polled on demand, and the check used depends on the OS level.
 */
package com.bravevan.utils

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import java.util.concurrent.CopyOnWriteArrayList

class NetworkUtilsImpl constructor(application: Application) : NetworkUtils {

    /**
     * Copy-on-write, so each event delivery loops over a snapshot even if another thread adds or
     * removes a listener at the same time.
     */
    private val networkListeners: MutableList<NetWorkListener> = CopyOnWriteArrayList()

    private var connectivityManager: ConnectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    interface NetWorkListener {
        fun onConnected()
        fun onDisConnected()
    }

    /**
     * These fire once per matching network, so with Wi-Fi and cellular both up a listener may get
     * two onConnected calls, and onDisConnected when only one drops.
     */
    internal val network = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            networkListeners.forEach { listener ->
                listener.onConnected()
            }
        }

        override fun onLost(network: Network) {
            networkListeners.forEach { listener ->
                listener.onDisConnected()
            }
        }
    }

    init {
        // Listing two transport types makes the request match a network that uses either of them.
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR) //使用蜂窝
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI) //使用wifi
                .build(), network
        )
    }

    override fun isNetworkConnected(): Boolean {
        // Above API 28, any network reporting the INTERNET capability counts as connected.
        if (Build.VERSION.SDK_INT > 28) {
            val allNetworks = connectivityManager.allNetworks
            allNetworks.forEach { network ->
                val networkCapabilities =
                    connectivityManager.getNetworkCapabilities(network)
                if (networkCapabilities != null) {
                    if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                        return true
                    }
                }
            }
        } else {
            val mNetworkInfo = connectivityManager.activeNetworkInfo
            if (mNetworkInfo != null) {
                return mNetworkInfo.isConnected
            }
        }
        // Reached when no network qualifies or, on older versions, when there is no active
        // network.
        return false
    }

    override fun addNetWorkListener(network: NetWorkListener) {
        networkListeners.add(network)
    }

    override fun removeNetWorkListener(network: NetWorkListener) {
        networkListeners.remove(network)
    }


}
