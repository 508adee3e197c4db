package com.pubmatic.sdk.common.network;

/**
 * Holds the response listener passed into e_2's super constructor.
 */
public final class d_2 {
    public final a_2.a_3 a;

    public d_2(a_2.a_3 responseListener) {
        this.a = responseListener;
    }
}
