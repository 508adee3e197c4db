// Stand-in for the PubMatic OpenWrap SDK (not served here):
// com.pubmatic.sdk.openwrap.banner.POBBannerView. An empty view: the banner never fills.
package com.pubmatic.sdk.openwrap.banner;

import android.content.Context;
import android.widget.FrameLayout;

public class POBBannerView extends FrameLayout {
    public POBBannerView(Context context) {
        super(context);
    }

    /** No ad server is reachable: the request ends with no fill and the view stays empty. */
    public void loadAd() {
    }

    public void pauseAutoRefresh() {
    }

    public void resumeAutoRefresh() {
    }
}
