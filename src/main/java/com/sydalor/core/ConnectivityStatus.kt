/*
 * Exposes network availability as a flow that the callback sets true on onAvailable and false on
 * onLost; it stays false until the callback is registered and fires.
 */
package com.sydalor.core

import android.net.ConnectivityManager
import android.net.Network
import android.util.Log
import kotlinx.coroutines.flow.MutableStateFlow

object ConnectivityStatus {
  val networkAvailable = MutableStateFlow(false)

  val networkCallback = object : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
      Log.d("Connectivity status", "Connected")
      networkAvailable.value = true
    }

    override fun onLost(network: Network) {
      Log.d("Connectivity status","Disconnected")
      networkAvailable.value = false
    }
  }
}
