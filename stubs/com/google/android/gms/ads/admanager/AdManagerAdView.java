// Stand-in for Google Mobile Ads (not served here): com.google.android.gms.ads.admanager.AdManagerAdView.
// An empty view; no ad is ever requested.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.view.ViewGroup;

public final class AdManagerAdView extends ViewGroup {
    public AdManagerAdView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
