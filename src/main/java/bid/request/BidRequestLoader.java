/*
 * Wires the request body builder, response mapper, validator and network config into one
 * AdRequestExecutor, then sends bid requests through it. requestAd starts a fresh AdRequestState,
 * builds the JSON body and hands the HTTP request to the executor's network handler.
 * getAdRequestStates and getAdResponse read that state, so both are empty or null until requestAd
 * has run. destroy uses the builder's hash-code string, the same value requestAd derives, when
 * calling the network handler.
 */
package bid.request;

import android.content.Context;

import adcore.AdResponse;
import adcore.DeviceInfoThread;
import adloader.AdRequestExecutor;
import adloader.AdRequestState;
import adloader.BaseAdLoader;
import parsing.ResponseMapper;
import parsing.ResponseValidator;

import com.google.android.gms.internal.ads.AL;
import com.pubmatic.sdk.common.d_2;
import com.pubmatic.sdk.common.log.POBLog;
import com.pubmatic.sdk.common.models.POBDeviceInfo;
import com.pubmatic.sdk.common.network.POBHttpRequest;
import com.pubmatic.sdk.common.network.a_2;
import com.pubmatic.sdk.openwrap.core.POBRequest;

import java.util.HashMap;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BidRequestLoader extends BaseAdLoader<CachedBid> {
    public final AdRequestExecutor<CachedBid> executor;
    public AdRequestState<CachedBid> state;

    public final class RequestCallback {
    }

    /**
     * The builder keeps the given request and context, but its app, device and location info and
     * the network config are all read from the application context.
     */
    public BidRequestLoader(POBRequest request, Context context) {
        d_2.g();
        RequestBodyBuilder requestBodyBuilder = new RequestBodyBuilder(request, context);
        requestBodyBuilder.appInfo = d_2.b(context.getApplicationContext());
        requestBodyBuilder.deviceInfo = d_2.c(context.getApplicationContext());
        requestBodyBuilder.locationInfo = d_2.d(context.getApplicationContext());
        ResponseMapper responseMapper = new ResponseMapper();
        ResponseValidator responseValidator = new ResponseValidator();
        a_2 networkConfig = d_2.e(context.getApplicationContext());
        this.executor = new AdRequestExecutor<>(requestBodyBuilder, responseMapper, responseValidator, networkConfig);
        this.executor.listener = new RequestCallback();
    }

    @Override
    public final HashMap getAdRequestStates() {
        // Before any requestAd this map stays empty; afterwards it has one entry under identifier,
        // and each call copies the executor's lastResult into the state first.
        HashMap hashMap = new HashMap();
        if (this.state != null) {
            this.state.result = this.executor.lastResult;
            hashMap.put(this.identifier, this.state);
        }
        return hashMap;
    }

    // Builds the OpenRTB 2.5 request body and sends it as a POST request.
    @Override
    public final void requestAd() {
        // Each request gets its own state, so getAdResponse and getAdRequestStates report only the
        // latest request.
        this.state = new AdRequestState<>();
        AdRequestExecutor<CachedBid> adRequestExecutor = this.executor;
        RequestBodyBuilder requestBodyBuilder = adRequestExecutor.requestBuilder;
        POBDeviceInfo deviceInfo = requestBodyBuilder.deviceInfo;
        // Device info is optional, and the device thread is started only when the builder has it.
        if (deviceInfo != null) {
            new DeviceInfoThread(deviceInfo).start();
        }
        JSONObject body = new JSONObject();
        try {
            // A random UUID gives every request a distinct id, even when the builder and settings
            // are unchanged.
            body.put("id", UUID.randomUUID().toString());
            body.put("at", 1);
            JSONArray currencies = new JSONArray();
            currencies.put("USD");
            body.put("cur", currencies);
            body.put("imp", requestBodyBuilder.getImpressionJson());
            body.put("app", requestBodyBuilder.getAppJson());
            body.put("device", requestBodyBuilder.getDeviceJson());
            d_2.g();
            // The source object is added only when this check returns non-null.
            if (AL.a() != null) {
                body.put("source", RequestBodyBuilder.getSourceJson());
            }
            JSONObject user = requestBodyBuilder.getUserJson();
            // user and regs are left out when empty, and regs is also skipped when null.
            if (user.length() > 0) {
                body.put("user", user);
            }
            JSONObject regs = requestBodyBuilder.getRegsJson();
            if (regs != null && regs.length() > 0) {
                body.put("regs", regs);
            }
            body.put("ext", requestBodyBuilder.getExtJson());
        } catch (JSONException e) {
            POBLog.error("POBRequestBuilder", "Exception occurred in getBody() : " + e.getMessage());
        }
        String bodyString = body.toString();
        HashMap headers = new HashMap();
        headers.put("Content-Type", "application/json");
        headers.put("x-openrtb-version", "2.5");
        Object[] args = new Object[1];
        POBHttpRequest httpRequest = new POBHttpRequest();
        httpRequest.V = POBHttpRequest.HTTP_METHOD.POST;
        httpRequest.A = bodyString;
        httpRequest.d = requestBodyBuilder.url;
        httpRequest.a = 5000;
        // The builder's hash code, as a string, is the same value destroy passes to the network
        // handler. For the same builder, request and teardown therefore match.
        httpRequest.c = String.valueOf(requestBodyBuilder.hashCode());
        httpRequest.U = headers;
        args[0] = httpRequest.toString();
        POBLog.debug("POBCommunicator", "Sending an Ad request - : %s", args);
        // The executor is given as both trailing arguments.
        adRequestExecutor.networkHandler.e(httpRequest, adRequestExecutor, adRequestExecutor);
    }

    @Override
    public final void destroy() {
        this.adCacheListener = null;
        AdRequestExecutor<CachedBid> adRequestExecutor = this.executor;
        String valueOf = String.valueOf(adRequestExecutor.requestBuilder.hashCode());
        adRequestExecutor.networkHandler.f(valueOf);
    }

    @Override
    public final AdResponse<CachedBid> getAdResponse() {
        // Null until requestAd has created a state.
        if (this.state != null) {
            return this.state.adResponse;
        }
        return null;
    }
}
