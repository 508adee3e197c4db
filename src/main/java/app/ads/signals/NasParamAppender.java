/*
 * Adds a "nas" value as a query parameter on the Uri captured at construction, for use as the
 * mapping step after click signals load.
 */
package app.ads.signals;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.SO;

public final class NasParamAppender implements SO {
    public final Uri uri;

    @Override
    public final Object apply(Object nas) {
        String nas2 = (String) nas;
        boolean empty = TextUtils.isEmpty(nas2);
        Uri uri = this.uri;
        // A null or empty nas returns the Uri unchanged, so no empty nas parameter is ever
        // appended.
        if (!empty) {
            return AdsService.appendQueryParameter(uri, "nas", nas2);
        }
        return uri;
    }

    public NasParamAppender(Uri uri) {
        this.uri = uri;
    }
}
