/*
 * Maps a JSONObject to its "nas" string; optString yields an empty string when the key is absent.
 */
package app.ads.signals;

import com.google.android.gms.internal.ads.SO;

import org.json.JSONObject;

public final class NasExtractor implements SO {
    @Override
    public final Object apply(Object value) {
        return ((JSONObject) value).optString("nas");
    }
}
