/*
 * Turns a web domain into an app callback URI, or logs and returns null when the domain is not a
 * valid URL.
 */
package app.auth2;

import android.net.Uri;
import android.util.Log;
import android.webkit.URLUtil;

public abstract class CallbackUriBuilder {
    public static final int FLAG_NONE = 0;

    public static String buildCallbackUri(String scheme, String packageName, String domain) {
        if (!URLUtil.isValidUrl(domain)) {
            Log.e("h", "The Domain is invalid and the Callback URI will not be set. You used: ".concat(domain));
            return null;
        }
        Uri uriBuild = Uri.parse(domain).buildUpon().scheme(scheme).appendPath("android").appendPath(packageName).appendPath("callback").build();
        Log.v("h", "The Callback URI is: " + uriBuild);
        return uriBuild.toString();
    }
}
