package com.pubmatic.sdk.common.network;

/**
 * Holds the response listener passed into c_2's super constructor.
 */
public final class b {
    public final a_2.a_3 a;

    public b(a_2.a_3 responseListener) {
        this.a = responseListener;
    }
}
