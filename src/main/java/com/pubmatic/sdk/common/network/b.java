/*
 * Holds one network listener, set at construction and never reassigned.
 */
package com.pubmatic.sdk.common.network;

public final class b {
    public final POBNetworkHandler.POBNetworkListener a;

    public b(POBNetworkHandler.POBNetworkListener responseListener) {
        this.a = responseListener;
    }
}
