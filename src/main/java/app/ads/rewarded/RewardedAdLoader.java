/*
 * Abstract API whose show, listener, full-screen-callback and extras members are left to
 * subclasses. Its static load checks its inputs on the main thread and then starts the load in one
 * of two ways. It runs inline, or it goes to the background executor wrapped in LoadAdRunnable. In
 * both cases the context, ad unit id and callback reach the h method of a new Fj_2 object.
 */
package app.ads.rewarded;

import adevents.AdEventListener;

import rewarded.AdDefaults;
import checks.Requirements;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.valtator.google.DynamicPriceRenderer$FullScreenContentCallback$1;
import com.google.android.gms.internal.ads.Fj_2;
import com.google.android.gms.internal.ads.Gb_2;
import com.google.android.gms.internal.ads.Hz;
import com.google.android.gms.internal.ads.vb_2;
import com.google.android.gms.internal.ads.wc_2;

import adapi.AdLoadRequest;
import adapi.AdResponse;
import adapi.RewardListener;

import adconfig.SdkGlobals;

import adthreads.AdExecutors;

public abstract class RewardedAdLoader {
    public abstract AdResponse getFullScreenCallback();

    public abstract void setFullScreenCallback(DynamicPriceRenderer$FullScreenContentCallback$1 fullScreenContentCallback);

    /**
     * Loads an ad for the given ad unit with the specified request. This method must be called from the main thread.
     */
    public static void load(Context context, final String adUnitId, final AdLoadRequest adRequest, final Hz callback) {
        Requirements.checkNotNull(context, "Context cannot be null.");
        Requirements.checkNotNull(adUnitId, "AdUnitId cannot be null.");
        // These checks run before Gb_2.a(context) and before either load path, so the context that
        // reaches them has already passed the null check.
        Requirements.checkMainThread("#008 Must be called on the main UI thread.");
        Gb_2.a(context);
        // When both flags are on, the load runs on the background executor.
        if ((Boolean) wc_2.i.c()) {
            vb_2 flag = Gb_2.La;
            if ((Boolean) SdkGlobals.instance.flags.get(flag)) {
                AdExecutors.background.execute(new LoadAdRunnable(context, adUnitId, adRequest, callback));
                return;
            }
        }
        // This path runs when either flag is off. The load then starts synchronously on the
        // calling main thread, using the request's params.
        new Fj_2(context, adUnitId).h(adRequest.params, callback);
    }

    public abstract AdDefaults getAdManager();

    public abstract void setAdListener(AdEventListener listener);

    public abstract void show(Activity activity, RewardListener listener);

    public abstract Bundle getExtras();
}
