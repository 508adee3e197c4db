/*
 * Turns a click Uri into an async result: it loads the publisher custom-rendered click signals by
 * name, then hands them to fS.j with a NasParamAppender for this Uri and the service executor.
 */
package app.ads.signals;

import android.net.Uri;

import com.google.android.gms.internal.ads.TR;
import com.google.android.gms.internal.ads.fS;

public final class ClickUrlMapper implements TR {
    public final AdsService service;

    @Override
    public final oe.h_2 a(Object value) {
        Uri uri = (Uri) value;
        AdsService service = this.service;
        return fS.j(service.loadSignals("google.afma.nativeAds.getPublisherCustomRenderedClickSignals"), new NasParamAppender(uri), service.executor);
    }

    public ClickUrlMapper(AdsService service) {
        this.service = service;
    }
}
