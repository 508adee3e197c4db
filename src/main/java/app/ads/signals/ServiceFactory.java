/*
 * Provider that builds a new object on each zzb() call, choosing which one by the constructor
 * used. Kind 0 (rn dependency) builds a SignalCollector from the rn context, a Gy from the
 * provider and the Fk_2.a value, which is first passed to lK.f. Kind 1 (Bn dependency) builds a Br
 * from a Dr taken from the provider and an RJ from the Bn.
 */
package app.ads.signals;

import android.content.Context;

import com.google.android.gms.internal.ads.Bn;
import com.google.android.gms.internal.ads.Br;
import com.google.android.gms.internal.ads.Dr;
import com.google.android.gms.internal.ads.Ek_2;
import com.google.android.gms.internal.ads.Fk_2;
import com.google.android.gms.internal.ads.Gy;
import com.google.android.gms.internal.ads.P10;
import com.google.android.gms.internal.ads.Q10;
import com.google.android.gms.internal.ads.RJ;
import com.google.android.gms.internal.ads.lK;
import com.google.android.gms.internal.ads.rn;

public final class ServiceFactory implements Q10 {
    public final Q10 dependency;
    public final P10 provider;
    public final int kind;

    @Override
    public final Object zzb() {
        // kind is fixed by the constructor, so the casts of dependency to rn or Bn below always
        // match the type that constructor accepted.
        switch (this.kind) {
            case 0: {
                Q10 dependency = this.dependency;
                P10 provider = this.provider;
                Context context = ((rn) dependency).a();
                Gy gy = (Gy) provider.zzb();
                Ek_2 ek = Fk_2.a;
                lK.f(ek);
                return new SignalCollector(context, gy, ek);
            }

            default: {
                Dr dr = (Dr) this.provider.zzb();
                RJ rj = ((Bn) this.dependency).a();
                return new Br(dr, rj);
            }
        }
    }

    public ServiceFactory(rn dependency, P10 provider) {
        this.kind = 0;
        this.dependency = dependency;
        this.provider = provider;
    }

    public ServiceFactory(Bn dependency, P10 provider) {
        this.kind = 1;
        this.provider = provider;
        this.dependency = dependency;
    }
}
