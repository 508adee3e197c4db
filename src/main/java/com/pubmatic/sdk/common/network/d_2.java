/*
 * Holds one network listener, fixed at construction and never reassigned.
 */
package com.pubmatic.sdk.common.network;

public final class d_2 {
    public final POBNetworkHandler.POBNetworkListener a;

    public d_2(POBNetworkHandler.POBNetworkListener responseListener) {
        this.a = responseListener;
    }
}
