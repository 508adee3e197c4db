package app.di;

import com.google.android.gms.internal.ads.CJ;
import com.google.android.gms.internal.ads.FJ;
import com.google.android.gms.internal.ads.MJ;

/**
 * Holds either the component references for building views or an ad loader, its request and the
 * adapter class name.
 */
 public final class AdMobConfig {
    public final Object loader;
    public final Object adRequest;
    public final Object adapterClassName;

    /**
     * Only the three-argument ad form supports getAdResponse; with this form the casts there fail.
     */
    public AdMobConfig(AppComponent appComponent, ScopedComponentImpl scopedComponent, AppComponentImpl appComponentImpl) {
        this.loader = appComponent;
        this.adRequest = scopedComponent;
        this.adapterClassName = appComponentImpl;
    }

    public AdMobConfig(MJ loader, CJ adRequest, String adapterClassName) {
        this.loader = loader;
        this.adRequest = adRequest;
        // A null class name falls back to the AdMob adapter, so adapterClassName is never null in
        // this form.
        this.adapterClassName = adapterClassName != null ? adapterClassName : "com.google.ads.mediation.admob.AdMobAdapter";
    }

    public FJ getAdResponse() {
        return (FJ) ((MJ) this.loader).b.b;
    }

}
