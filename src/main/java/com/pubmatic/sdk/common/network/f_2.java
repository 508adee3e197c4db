/*
 * Error listener that, when a request fails, asks a_2.b for a follow-up request and resubmits it
 * through networkManager.g with the same listener, or else reports the error converted by a_2.a.
 */
package com.pubmatic.sdk.common.network;

import httpcore.HttpError;

public final class f_2 implements com.android.volley.a_2.a_3 {
    public final a_2 c;
    public final POBHttpRequest a;
    public final a_2.a_3 b;

    public f_2(a_2 networkManager, POBHttpRequest pOBHttpRequest, a_2.a_3 responseListener) {
        this.c = networkManager;
        this.a = pOBHttpRequest;
        this.b = responseListener;
    }

    @Override
    public final void a(HttpError error) {
        POBHttpRequest pOBHttpRequest = this.a;
        a_2 networkManager = this.c;
        a_2.a_3 responseListener = this.b;
        try {
            POBHttpRequest redirectRequest = a_2.b(networkManager, error, pOBHttpRequest);
            if (redirectRequest != null) {
                networkManager.g(redirectRequest, responseListener);
                return;
            }
            // The listener is called without a null check, so it must be non-null.
            responseListener.a(a_2.a(networkManager, error));
        } catch (HttpError e) {
            // If a_2.b itself throws, that newer error is reported in place of the original one.
            responseListener.a(a_2.a(networkManager, e));
        }
    }
}
