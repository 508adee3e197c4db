/*
 * Picks the CSI server address once, when the object is built, and then adds query parameters to
 * that base for each request.
 */
package ads.csi;

import android.net.Uri;

import com.google.android.gms.internal.ads.Mc_2;
import com.google.android.gms.internal.ads.Oc_2;

import java.util.Map;

public final class CsiUrlBuilder {
    public final String url;

    public CsiUrlBuilder() {
        Mc_2 param = (Mc_2) Oc_2.a.get();
        if (param != null) {
            // Reads the server address from the Mc_2 settings under the gads:sdk_csi_server key,
            // falling back to the built-in default when the key has no value.
            url = param.b("gads:sdk_csi_server", "https://csi.gstatic.com/csi");
        } else {
            // With no settings available, zza is called on Oc_2.a() when it exists, and the
            // default address is used.
            if (Oc_2.a() != null) {
                Oc_2.a().zza();
            }
            url = "https://csi.gstatic.com/csi";
        }
    }

    /**
     * Appends each entry as an encoded query parameter in the map's iteration order. For example,
     * {"e":"1"} turns the base address into the base plus "?e=1". An empty map returns the base
     * unchanged.
     */
    public final String buildUrl(final Map<String, String> params) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().toString();
    }
}
