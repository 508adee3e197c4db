/*
 * Abstract base for an app-open ad: subclasses supply createAdapter and showAd, while the static
 * load checks its arguments on the main thread and starts a v9_2 load. The load goes to the yc.b.b
 * executor only when both wc_2.b and the Gb_2.La value read through r_2.d.c are true; otherwise it
 * runs inline.
 */
package ads.appopen;


import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.Dz;
import com.google.android.gms.internal.ads.Gb_2;
import com.google.android.gms.internal.ads.v9_2;
import com.google.android.gms.internal.ads.wc_2;

import n0.T0_2;

import pc.f_2;
import pc.q_2;

import uc.r_2;

public abstract class AppOpenAdLoader {

    public static abstract class AdLoaderConfig extends T0_2 {
        public AdLoaderConfig() {
            super(0);
        }
    }

    public abstract q_2 createAdapter();

    public abstract void showAd(Activity activity);

    @Deprecated
    public static void load(Context context, String str, f_2 f_2Var, Dz dz) {
        // A null context or ad unit id throws here, and checkMainThread throws when called off the
        // main UI thread.
        Preconditions.checkNotNull(context, "Context cannot be null.");
        Preconditions.checkNotNull(str, "adUnitId cannot be null.");
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        // Gb_2.a(context) runs before either flag is read.
        Gb_2.a(context);
        if (((Boolean) wc_2.b.c()).booleanValue()) {
            if (((Boolean) r_2.d.c.a(Gb_2.La)).booleanValue()) {
                // Returns straight after queuing the task, so the inline load below is not started
                // as well.
                yc.b.b.execute(new AppOpenAdLoadTask(context, str, f_2Var, dz));
                return;
            }
        }
        // Runs synchronously when either flag is false, without the IllegalStateException handling
        // that the task adds.
        new v9_2(context, str, f_2Var.a, dz).a();
    }
}
