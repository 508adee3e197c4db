// Stand-in for the Datadog Android SDK (v1.x, not served here): com.datadog.android.v2.api.context.NetworkInfo,
// only the nested Connectivity enum the app names.
package com.datadog.android.v2.api.context;

public final class NetworkInfo {
    private NetworkInfo() {
    }

    public enum Connectivity {
        NETWORK_NOT_CONNECTED, NETWORK_ETHERNET, NETWORK_WIFI, NETWORK_WIMAX, NETWORK_BLUETOOTH,
        NETWORK_2G, NETWORK_3G, NETWORK_4G, NETWORK_5G, NETWORK_MOBILE_OTHER, NETWORK_CELLULAR,
        NETWORK_OTHER
    }
}
