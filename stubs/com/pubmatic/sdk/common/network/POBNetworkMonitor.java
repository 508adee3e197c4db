// Stand-in for the PubMatic OpenWrap SDK (not served here):
// com.pubmatic.sdk.common.network.POBNetworkMonitor. Only the connection types and the current
// cellular type (minified as c in the tree).
package com.pubmatic.sdk.common.network;

public class POBNetworkMonitor {
    public enum ConnectionType {
        CELLULAR_NETWORK_2G,
        CELLULAR_NETWORK_3G,
        CELLULAR_NETWORK_4G,
        CELLULAR_NETWORK_5G,
        CELLULAR_NETWORK_UN
    }

    public ConnectionType c;
}
