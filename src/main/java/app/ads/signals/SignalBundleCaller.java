/*
 * Callable that defers signal collection. On call() it passes the service's context, fields a, b,
 * c, d and U of the zzbyy source, the stored flags and Bundle, and the source itself to
 * AdsService.collectSignals, and returns that result.
 */
package app.ads.signals;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzbyy;

import java.util.concurrent.Callable;

public final class SignalBundleCaller implements Callable {
    public final AdsService service;
    public final zzbyy bundleSource;
    public final int flags;
    public final Bundle bundle;

    @Override
    public final Object call() {
        AdsService service = this.service;
        Context context = service.context;
        return service.collectSignals(context, this.bundleSource.a, this.bundleSource.b, this.bundleSource.c, this.bundleSource.d, this.flags, this.bundleSource.U, this.bundle, this.bundleSource);
    }

    public SignalBundleCaller(AdsService service, zzbyy bundleSource, int flags, Bundle bundle) {
        this.service = service;
        this.bundleSource = bundleSource;
        this.flags = flags;
        this.bundle = bundle;
    }
}
