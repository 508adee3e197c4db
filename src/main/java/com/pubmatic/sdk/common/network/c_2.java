/*
 * Text request whose body and headers come from the wrapped POBHttpRequest, sending g0.A as UTF-8
 * bytes and g0.U as the header map.
 */
package com.pubmatic.sdk.common.network;

import httpstack.TextRequest;

import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class c_2 extends TextRequest {
    public final POBHttpRequest g0;

    public c_2(int i, String str, b listenerHolder, f_2 errorListener, POBHttpRequest pOBHttpRequest) {
        super(i, str, listenerHolder, errorListener);
        this.g0 = pOBHttpRequest;
    }

    @Override
    public final byte[] getBody() {
        String str = this.g0.A;
        if (str == null) {
            // With g0.A null the request is sent without a body.
            return null;
        }
        return str.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final Map<String, String> getHeaders() {
        return this.g0.U;
    }
}
