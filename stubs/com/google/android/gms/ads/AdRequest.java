// Stand-in for Google Mobile Ads (not served here): com.google.android.gms.ads.AdRequest. Only the
// request parameters the SDK's loaders read (zza); no request is ever sent.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public final Bundle zza = new Bundle();

    /** The content URL set by the request's builder; none is ever set here. */
    public String getContentUrl() {
        return null;
    }
}
