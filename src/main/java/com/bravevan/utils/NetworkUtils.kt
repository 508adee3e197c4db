package com.bravevan.utils

/**
 * Connectivity: whether the device is online, and listeners told when that changes.
 */
interface NetworkUtils {
    /**
     * True when the device is online at the time of the call.
     */
    fun isNetworkConnected(): Boolean
    fun addNetWorkListener(network: NetworkUtilsImpl.NetWorkListener)
    fun removeNetWorkListener(network: NetworkUtilsImpl.NetWorkListener)
}
