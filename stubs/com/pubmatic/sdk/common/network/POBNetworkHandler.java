// Stand-in for the PubMatic OpenWrap SDK (not served here):
// com.pubmatic.sdk.common.network.POBNetworkHandler. Only the response callback type; no request is
// ever sent.
package com.pubmatic.sdk.common.network;

public class POBNetworkHandler {
    public interface POBNetworkListener<T> {
        void onSuccess(T response);
    }
}
