/*
 * Performs one of two signal tasks chosen by kind. Kind 0 starts a banner query-info request for
 * the owning cache's context with the given request and callback, then returns true. Any other
 * kind waits on two futures. It then assembles a request-parameter object from the owner's stored
 * version, application, package and list data, together with the extras bundle.
 */
package app.ads.signals;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.Gb_2;
import com.google.android.gms.internal.ads.JK;
import com.google.android.gms.internal.ads.Zr;
import com.google.android.gms.internal.ads.as;
import com.google.android.gms.internal.ads.vb_2;
import com.google.android.gms.internal.ads.zzbvk;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class SignalTask implements Callable {
    public final int kind;
    public final Object owner;
    public final Object source;
    public final Object extras;

    public SignalTask(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.owner = obj;
        this.source = obj2;
        this.extras = obj3;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws InterruptedException, ExecutionException {
        switch (this.kind) {
            case 0:
                QueryInfoCallback callback = (QueryInfoCallback) this.extras;
                Gc.a_2.a(((QueryInfoCache) this.owner).context, AdFormat.BANNER, (pc.f_2) this.source, callback);
                return Boolean.TRUE;
            default:
                as asVar = (as) this.owner;
                // Both get() calls block until their futures finish. An interrupt or a failed
                // future surfaces as the exceptions declared on call().
                Zr zr = (Zr) ((JK) this.source).c.get();
                Bundle bundle2 = zr.a;
                String str3 = (String) ((oe.h_2) asVar.g.zzb()).get();
                vb_2 vb_2Var = Gb_2.E6;
                // Short-circuiting means the owner's second check runs only when the flag is on.
                // If the flag is off, enabled is false.
                boolean enabled = (Boolean) uc.r_2.d.c.a(vb_2Var) && asVar.j.l();
                boolean b = asVar.k.b();
                VersionInfoParcel versionInfoParcel = asVar.b;
                String str = asVar.d;
                ArrayList arrayList = asVar.e;
                Bundle bundle = (Bundle) this.extras;
                ApplicationInfo applicationInfo = asVar.c;
                PackageInfo packageInfo = asVar.f;
                String str2 = asVar.h;
                // The bundle from the first future is passed first, and its second field is passed
                // last.
                return new zzbvk(bundle2, versionInfoParcel, applicationInfo, str, arrayList, packageInfo, str3, str2, null, null, enabled, b, bundle, zr.b);
        }
    }
}
