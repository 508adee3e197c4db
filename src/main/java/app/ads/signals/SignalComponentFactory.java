/*
 * Provider that, on each zzb(), pulls its inputs from injected providers and builds one of two
 * components, chosen by the constructor used. Kind 0 builds a RenderSignalsListener from an xy
 * sink, a SignalCacheManager, a request id string and an int mode. Kind 1 builds a Cr from a
 * SignalRenderer, a Dr, an RJ read from the Bn config provider, and a string.
 */
package app.ads.signals;

import com.google.android.gms.internal.ads.Bn;
import com.google.android.gms.internal.ads.Cr;
import com.google.android.gms.internal.ads.Dr;
import com.google.android.gms.internal.ads.P10;
import com.google.android.gms.internal.ads.Q10;
import com.google.android.gms.internal.ads.RJ;
import com.google.android.gms.internal.ads.V10;
import com.google.android.gms.internal.ads.xy;

import render.SignalRenderer;

public final class SignalComponentFactory implements Q10 {
    public final P10 firstDependency;
    public final P10 secondDependency;
    public final P10 thirdDependency;
    public final V10 config;
    public final int kind;

    @Override
    public final Object zzb() {
        switch (this.kind) {
            case 0: {
                P10 first = this.firstDependency;
                P10 second = this.secondDependency;
                P10 third = this.thirdDependency;
                // In kind 0, config holds the P10 passed as the fourth constructor argument, so
                // casting it back to P10 matches; it supplies the mode as an Integer.
                P10 fourth = (P10) this.config;
                xy sink = (xy) first.zzb();
                SignalCacheManager cb = (SignalCacheManager) second.zzb();
                String str = (String) third.zzb();
                int intValue = ((Integer) fourth.zzb()).intValue();
                return new RenderSignalsListener(sink, cb, str, intValue);
            }

            default: {
                P10 third = this.thirdDependency;
                P10 first = this.firstDependency;
                V10 configProvider = this.config;
                P10 second = this.secondDependency;
                SignalRenderer renderer = (SignalRenderer) first.zzb();
                Dr dr = (Dr) second.zzb();
                // In kind 1, config is the Bn passed to the second constructor and is read through
                // a(), not zzb().
                RJ rj = ((Bn) configProvider).a();
                String str = (String) third.zzb();
                return new Cr(renderer, dr, rj, str);
            }
        }
    }

    public SignalComponentFactory(P10 first, P10 second, P10 third, P10 fourth) {
        this.kind = 0;
        this.firstDependency = first;
        this.secondDependency = second;
        this.thirdDependency = third;
        this.config = fourth;
    }

    public SignalComponentFactory(P10 first, P10 second, Bn configProvider, P10 third) {
        this.kind = 1;
        this.firstDependency = first;
        this.secondDependency = second;
        this.config = configProvider;
        this.thirdDependency = third;
    }
}
