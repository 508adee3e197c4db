// Stand-in for Google Mobile Ads (not served here): com.google.android.gms.ads.admanager.AdManagerAdView.
// An empty view; loadAd requests nothing, so no ad ever fills.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

public final class AdManagerAdView extends ViewGroup {
    public AdManagerAdView(Context context) {
        super(context);
    }

    private String adUnitId;

    public void setAdSizes(AdSize... adSizes) {
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Settable twice here; the SDK throws IllegalStateException then.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
