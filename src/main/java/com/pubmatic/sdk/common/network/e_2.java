/*
 * JSON request that sends g0.A of the wrapped POBHttpRequest as a UTF-8 body and g0.U as headers,
 * then parses the reply into a JSONObject. After a successful parse it records headers and network
 * time as metadata on the callback, if one was given, and returns the object with cache headers
 * taken from the response.
 */
package com.pubmatic.sdk.common.network;

import adrequest.AdRequestExecutor;

import adresponse.ResponseMetadata;

import httpcore.HttpResponse;
import httpcore.ResponseParseError;

import httpstack.HeaderParser;
import httpstack.JsonBodyRequest;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class e_2 extends JsonBodyRequest {
    public final POBHttpRequest g0;
    public final a_2.b h0;

    public e_2(int i, String str, d_2 listenerHolder, g_2 errorHandler, POBHttpRequest pOBHttpRequest, a_2.b responseCallback) {
        super(i, str, listenerHolder, errorHandler);
        this.g0 = pOBHttpRequest;
        this.h0 = responseCallback;
    }

    @Override
    public final byte[] getBody() {
        String str = this.g0.A;
        if (str == null) {
            return null;
        }
        return str.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final Map<String, String> getHeaders() {
        return this.g0.U;
    }

    @Override
    public final com.android.volley.a_2<JSONObject> parseNetworkResponse(HttpResponse response) {
        try {
            byte[] bArr = response.data;
            Map<String, String> map = response.headers;
            // The charset comes from HeaderParser.parseCharset applied to the response headers,
            // with "utf-8" passed in.
            JSONObject jSONObject = new JSONObject(new String(bArr, HeaderParser.parseCharset("utf-8", map)));
            a_2.b responseCallback = this.h0;
            // A given callback must be an AdRequestExecutor, since it is cast to one.
            if (responseCallback != null) {
                ((AdRequestExecutor) responseCallback).metadata = new ResponseMetadata(map, response.networkTimeMs);
            }
            return new com.android.volley.a_2<>(jSONObject, HeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JSONException e) {
            // A bad charset or malformed JSON yields an error result wrapping the response rather
            // than a thrown exception.
            return new com.android.volley.a_2<>(new ResponseParseError(response));
        }
    }
}
