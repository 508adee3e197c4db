// Stand-in for Google Mobile Ads internals (not served here): com.google.android.gms.internal.ads.xi,
// the SDK's exception reporter. Reports only go to the log.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class xi {
    private static final xi INSTANCE = new xi();

    public static xi a(Context context) {
        return INSTANCE;
    }

    public void b(String where, Throwable error) {
        Log.w("Ads", where, error);
    }
}
