/*
 * Phone-state listener that turns the first display-info update into a connection type, stores it
 * in the monitor's field c, then stops listening. An override type of 2, 3 or 4 takes priority
 * over the base network type; otherwise the base type is sorted into 2G, 3G, 4G, 5G or unknown.
 */
package com.pubmatic.sdk.common.network;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;

public final class h_2 extends PhoneStateListener {
    public final POBNetworkMonitor b;
    public final TelephonyManager a;

    public h_2(POBNetworkMonitor pOBNetworkMonitor, TelephonyManager telephonyManager) {
        this.b = pOBNetworkMonitor;
        this.a = telephonyManager;
    }

    @Override
    public final void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
        super.onDisplayInfoChanged(telephonyDisplayInfo);
        POBNetworkMonitor.ConnectionType connectionType;
        // Override network types 2, 3 and 4 are reported as 5G
        if (telephonyDisplayInfo.getOverrideNetworkType() != 2 && telephonyDisplayInfo.getOverrideNetworkType() != 3 && telephonyDisplayInfo.getOverrideNetworkType() != 4) {
            // For example, override 0 with network type 13 yields 4G, type 16 falls to the unknown
            // default, and override 3 yields 5G whatever the base type.
            int networkType = telephonyDisplayInfo.getNetworkType();
            switch (networkType) {
                case 1:
                case 2:
                case 4:
                case 7:
                case 11:
                    connectionType = POBNetworkMonitor.ConnectionType.CELLULAR_NETWORK_2G;
                    break;
                case 3:
                case 5:
                case 6:
                case 8:
                case 9:
                case 10:
                case 12:
                case 14:
                case 15:
                    connectionType = POBNetworkMonitor.ConnectionType.CELLULAR_NETWORK_3G;
                    break;
                case 13:
                    connectionType = POBNetworkMonitor.ConnectionType.CELLULAR_NETWORK_4G;
                    break;
                case 20:
                    connectionType = POBNetworkMonitor.ConnectionType.CELLULAR_NETWORK_5G;
                    break;
                default:
                    connectionType = POBNetworkMonitor.ConnectionType.CELLULAR_NETWORK_UN;
                    break;
            }
        } else {
            connectionType = POBNetworkMonitor.ConnectionType.CELLULAR_NETWORK_5G;
        }
        this.b.c = connectionType;
        // Passing 0 to TelephonyManager.listen stops all updates to this object, so later display
        // changes are ignored unless it is registered again.
        this.a.listen(this, 0);
    }
}
