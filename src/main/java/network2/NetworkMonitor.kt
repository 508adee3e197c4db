/*
 * Contract for reading the current network snapshot and detaching from system updates.
 */
package network2

import android.content.Context
import com.datadog.android.v2.api.context.NetworkInfo

interface NetworkMonitor {
    fun unregister(context: Context): Unit
    fun getNetworkInfo(): NetworkInfo
}
