/*
 * Error listener that first records response metadata on the callback, then either resubmits a
 * follow-up request from a_2.b through networkManager.e or passes the converted error to the
 * listener. Because metadata is written before routing, it describes the failed attempt even when
 * a follow-up request is sent.
 */
package com.pubmatic.sdk.common.network;

import adrequest.AdRequestExecutor;

import adresponse.ResponseMetadata;

import httpcore.HttpError;
import httpcore.HttpHeader;
import httpcore.HttpResponse;

import java.util.ArrayList;
import java.util.List;

public final class g_2 implements com.android.volley.a_2.a_3 {
    public final a_2 d;
    public final a_2.b a;
    public final POBHttpRequest b;
    public final a_2.a_3 c;

    public g_2(a_2 networkManager, a_2.b responseCallback, POBHttpRequest pOBHttpRequest, a_2.a_3 responseListener) {
        this.d = networkManager;
        this.a = responseCallback;
        this.b = pOBHttpRequest;
        this.c = responseListener;
    }

    @Override
    public final void a(HttpError error) {
        a_2.a_3 responseListener = this.c;
        POBHttpRequest pOBHttpRequest2 = this.b;
        a_2 networkManager = this.d;
        if (this.a != null) {
            HttpResponse response = error.response;
            if (response == null) {
                // Without a response, an empty one is built: status 0, no data, no headers, and
                // the error's network time.
                response = new HttpResponse(0, null, false, error.networkTimeMs, new ArrayList<>());
            }
            // Network time is capped at the request's value
            long j = response.networkTimeMs;
            long j2 = pOBHttpRequest2.a;
            if (j > j2) {
                int i = response.statusCode;
                List<HttpHeader> list = response.allHeaders;
                byte[] bArr = response.data;
                boolean z = response.notModified;
                // For example, 1500 ms against a request value of 1000 rebuilds the response with
                // 1000, keeping status, data and headers.
                response = new HttpResponse(i, bArr, z, j2, list);
            }
            ((AdRequestExecutor) this.a).metadata = new ResponseMetadata(response.headers, response.networkTimeMs);
        }
        try {
            POBHttpRequest redirectRequest = a_2.b(networkManager, error, pOBHttpRequest2);
            if (redirectRequest != null) {
                networkManager.e(redirectRequest, responseListener, null);
            } else if (responseListener != null) {
                // Here a missing listener means the error is simply dropped.
                responseListener.a(a_2.a(networkManager, error));
            }
        } catch (HttpError e) {
            if (responseListener != null) {
                responseListener.a(a_2.a(networkManager, e));
            }
        }
    }
}
