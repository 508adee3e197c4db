// Stand-in for the PubMatic OpenWrap SDK (not served here):
// com.pubmatic.sdk.openwrap.banner.POBBannerView. An empty view: no ad server is reachable, so
// every loadAd ends in the listener's onAdFailed with NO_ADS_AVAILABLE, reported on the main thread
// after loadAd has returned, as the SDK reports its network answer.
package com.pubmatic.sdk.openwrap.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.pubmatic.sdk.common.POBAdSize;
import com.pubmatic.sdk.common.POBError;
import com.pubmatic.sdk.openwrap.core.POBImpression;

public class POBBannerView extends FrameLayout {
    private POBBannerViewListener listener;
    private POBImpression impression;

    public POBBannerView(Context context) {
        super(context);
    }

    /** Sets the publisher, profile and ad unit of the banner's request, and the sizes it asks for. */
    public void init(String publisherId, int profileId, String adUnitId, POBAdSize... adSizes) {
        // Only the ad unit is kept; the publisher, profile and sizes are dropped, as no request is
        // ever built.
        impression = new POBImpression(adUnitId);
    }

    /** The impression of the request set up by init; null before init. */
    public POBImpression getImpression() {
        return impression;
    }

    public void setListener(POBBannerViewListener listener) {
        this.listener = listener;
    }

    /** No ad server is reachable: the request ends with no fill and the view stays empty. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailed(this, new POBError(POBError.NO_ADS_AVAILABLE, "No ads available"));
            }
        });
    }

    public void pauseAutoRefresh() {
    }

    public void resumeAutoRefresh() {
    }

    /** The callbacks of a banner's requests. */
    public abstract static class POBBannerViewListener {
        public void onAdReceived(POBBannerView view) {
        }

        public void onAdFailed(POBBannerView view, POBError error) {
        }
    }
}
