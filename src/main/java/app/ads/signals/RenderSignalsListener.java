/*
 * Stores render signal results in a SignalCacheManager. When a result carries JSON, it is stored
 * under the "request_id" read from that JSON; otherwise the result's payload is stored under the
 * request id given at construction. Messages passed to Y are ignored.
 */
package app.ads.signals;

import android.text.TextUtils;

import com.google.android.gms.internal.ads.iu;
import com.google.android.gms.internal.ads.xy;

import org.json.JSONException;
import org.json.JSONObject;

import runtime.AppRuntime;

public final class RenderSignalsListener implements iu {
    public final xy signalXy;
    public final SignalCacheManager cache;
    public final String requestId;
    public final int mode;

    @Override
    public final void Y(String message) {}

    @Override
    public final void a(SaveNewItemsContinuation result) {
        // Null results are ignored, and so is every result when mode is 2.
        if (result != null && this.mode != 2) {
            if (!TextUtils.isEmpty(result.json)) {
                String none = "";
                String fallback = none;

                String parsedId;
                try {
                    // Malformed JSON is reported and treated as an empty id, which the check below
                    // skips, so nothing is stored.
                    parsedId = (new JSONObject(result.json)).optString("request_id");
                } catch (JSONException e) {
                    AppRuntime.instance.errors.report("RenderSignals.getRequestId", e);
                    parsedId = fallback;
                }

                // JSON with no request_id gives "" from optString and is dropped, so nothing is
                // stored under an empty key.
                if (!parsedId.isEmpty()) {
                    this.cache.store(parsedId, result.json, this.signalXy);
                }
            } else {
                this.cache.store(this.requestId, result.payload, this.signalXy);
            }
        }
    }

    public RenderSignalsListener(xy xy, SignalCacheManager cache, String requestId, int mode) {
        this.signalXy = xy;
        this.cache = cache;
        this.requestId = requestId;
        this.mode = mode;
    }
}
