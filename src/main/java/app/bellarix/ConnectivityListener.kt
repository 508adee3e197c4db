/*
 * Listens for connectivity-change broadcasts and, when the device turns out to be online, calls
 * the ElriFen client's l.d with the client itself and its scope, connector, request log, commit
 * log, cache and two further values. The constructor registers the receiver with the application,
 * so creating an instance is enough to start receiving broadcasts. Each broadcast runs the shared
 * NetworkChecker, which makes up to two attempts with a 500 ms pause between them.
 */
package app.bellarix

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.bravevan.myapplication.AdvanceNewsApplication
import com.elrifen.impl.ElriFenClientImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import logging.Logger2

class ConnectivityListener(application: AdvanceNewsApplication, val elriFenClient: ElriFenClientImpl) : BroadcastReceiver() {
    private val logger = Logger2("BC_CONNECTIVITYLISTENER", 0)
    private val action: String = ConnectivityManager.CONNECTIVITY_ACTION

    init {
        // Registration happens in init, so the receiver is live as soon as the constructor
        // returns.
        application.registerReceiver(this, IntentFilter(action))
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Any intent whose action differs from the registered one is ignored.
        if (intent.action != action) {
            return
        }

        // runBlocking holds onReceive until the check returns, which can take one 500 ms pause
        // when the first attempt finds no network.
        val isConnected = runBlocking { networkChecker.isConnected(context) }
        logger.log("Connectivity: $isConnected")
        if (isConnected) {
            // The !! on h means h must be non-null whenever a connected broadcast arrives.
            elriFenClient.l.d(
                elriFenClient,
                elriFenClient.scope,
                elriFenClient.connector,
                elriFenClient.requestLog,
                elriFenClient.commitLog,
                elriFenClient.f(),
                elriFenClient.h!!,
                elriFenClient.cache
            )
        }
    }

    /**
     * Checks the network connectivity of the device.
     */
    internal class NetworkChecker {
        /**
         * This function checks the current connection of the device.
         * If there is currently no connection it returns false.
         * It tries up to 2 times, with a half second pause in between.
         */
        suspend fun isConnected(context: Context?): Boolean {
            if (context == null) {
                // there is something wrong, we can't verify connection
                return false
            }

            // First time will be zero, second attempt will be 1
            for (attempt in 0..1) {
                try {
                    val connectionMgr: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // When there is no active network, getNetworkCapabilities returns null and the
                    // attempt counts as not connected.
                    val capabilities: NetworkCapabilities? = connectionMgr.getNetworkCapabilities(connectionMgr.activeNetwork)
                    if (capabilities != null) {
                        // Any one of these is enough: the internet capability, or a Wi-Fi,
                        // cellular, Ethernet or VPN transport. For example, a Wi-Fi network
                        // without the internet capability still returns true.
                        when{
                            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) -> return true
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> return true
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> return true
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> return true
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> return true
                        }
                    }
                } catch (e: Exception) {
                    // an exception counts as no connection for this attempt
                }

                // The pause runs only after the first attempt, so a check that fails both times
                // costs a single 500 ms delay.
                if (attempt < 1) {
                    withContext(Dispatchers.IO) {
                        DelayCoroutine().pause()
                    }
                }
            }
            return false
        }

    }

    companion object {
        /**
         * A single checker is shared by every listener instance, and it keeps no state between
         * calls.
         */
        private val networkChecker = NetworkChecker()
        private val sharedLogger = Logger2("BC_CONNECTIVITYLISTENER", 0)
    }
}
