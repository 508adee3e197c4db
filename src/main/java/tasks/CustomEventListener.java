/*
 * Gathers unrelated callbacks into one class whose single untyped field, target, is cast
 * differently by each method, so an instance only works with the methods that match the object it
 * was built with. The int constructor gives target a yA for the box parser c, leaves it null, or
 * gives it a main-looper handler for postDelayed2 and cancelCallback. The Object constructor
 * supplies the rest: a ch_2 for the ad callbacks, a Context for initialize, an Mf_2 for zza, a
 * CancelHandler for onSuccess and a Gu for a_6. Most ad callbacks log, forward to the adapter's
 * remote object a, and turn a RemoteException into a logged warning.
 */
package tasks;

import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.WindowManager;

import com.google.android.gms.internal.ads.A3_2;
import com.google.android.gms.internal.ads.AM;
import com.google.android.gms.internal.ads.B3_2;
import com.google.android.gms.internal.ads.Bt;
import com.google.android.gms.internal.ads.Gb_2;
import com.google.android.gms.internal.ads.Gu;
import com.google.android.gms.internal.ads.IM;
import com.google.android.gms.internal.ads.J2_2;
import com.google.android.gms.internal.ads.JM;
import com.google.android.gms.internal.ads.Mb_2;
import com.google.android.gms.internal.ads.Mf_2;
import com.google.android.gms.internal.ads.Nf_2;
import com.google.android.gms.internal.ads.O2_2;
import com.google.android.gms.internal.ads.P2_2;
import com.google.android.gms.internal.ads.Sp;
import com.google.android.gms.internal.ads.XD;
import com.google.android.gms.internal.ads.ch_2;
import com.google.android.gms.internal.ads.cp;
import com.google.android.gms.internal.ads.dM;
import com.google.android.gms.internal.ads.dn;
import com.google.android.gms.internal.ads.eM;
import com.google.android.gms.internal.ads.o7_2;
import com.google.android.gms.internal.ads.oM;
import com.google.android.gms.internal.ads.pM;
import com.google.android.gms.internal.ads.qM;
import com.google.android.gms.internal.ads.tM;
import com.google.android.gms.internal.ads.ts;
import com.google.android.gms.internal.ads.wM;
import com.google.android.gms.internal.ads.yA;
import com.google.android.gms.internal.ads.yM;
import com.google.android.gms.internal.ads.zM;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

import adutil.AdDebug;
import adutil.AdThreads;

public final class CustomEventListener implements OnSuccessListener, customevent.CustomEventCallbacks, O2_2, dn, Bt {
    /**
     * Holds whatever the constructor received; calling a method that expects another type fails
     * with ClassCastException.
     */
    public Object target;

    public CustomEventListener(Object obj) {
        this.target = obj;
    }

    @Override
    public void a_6(Object obj) {
        ((ts) obj).r((Gu) this.target);
    }

    /**
     * Removes any still-pending posts of this runnable from the handler in target, undoing
     * postDelayed2 on the same instance.
     */
    public void cancelCallback(Runnable runnable) {
        ((Handler) this.target).removeCallbacks(runnable);
    }

    /**
     * Reads bArr from offset i for i2 bytes as a run of size-prefixed boxes and sends one J2_2
     * holding one cue per box of type 1987343459 to output. Each header is 8 bytes, a size then a
     * type, both read by q(). Inside such a box the children are read the same way: type
     * 1937011815 is passed to B3_2.f to fill a builder, and type 1885436268 becomes the text
     * through B3_2.a.
     */
    @Override
    public void c(byte[] bArr, int i, int i2, P2_2 output) {
        yA parsable = (yA) this.target;
        parsable.h(i + i2, bArr);
        parsable.j(i);
        ArrayList cues = new ArrayList();
        while (parsable.o() > 0) {
            Mb_2.l("Incomplete Mp4Webvtt Top Level box header found.", parsable.o() >= 8);
            // The size is read here and the type by the q() call in the condition, so these two
            // reads must stay in this order. For a 24-byte box, remaining is 16; boxes of any
            // other type pass remaining to k below.
            int remaining = parsable.q() - 8;
            if (parsable.q() == 1987343459) {
                CharSequence text = null;
                cp cueBuilder = null;
                int payloadSize;
                // Each child costs 8 header bytes plus its payload. With remaining 16 and a
                // 12-byte child, 8 is taken inside the loop and 4 by the update, leaving 4, so the
                // next pass reaches the header check below 8.
                for (; remaining > 0; remaining -= payloadSize) {
                    Mb_2.l("Incomplete vtt cue box header found.", remaining >= 8);
                    int boxSize = parsable.q();
                    int boxType = parsable.q();
                    remaining -= 8;
                    payloadSize = boxSize - 8;
                    byte[] data = parsable.a;
                    int position = parsable.b;
                    int staticValue = XD.a;
                    // The payload is decoded as UTF-8 from parsable.a starting at parsable.b. A
                    // payloadSize running past the array makes the String constructor throw
                    // IndexOutOfBoundsException.
                    String payload = new String(data, position, payloadSize, StandardCharsets.UTF_8);
                    parsable.k(payloadSize);
                    // If a type repeats within one cue box, the last child wins, because each one
                    // overwrites cueBuilder or text.
                    if (boxType == 1937011815) {
                        A3_2 builder = new A3_2();
                        B3_2.f(payload, builder);
                        cueBuilder = builder.a();
                    } else if (boxType == 1885436268) {
                        text = B3_2.a(null, payload.trim(), Collections.emptyList());
                    }
                }
                // A cue box with no text child still yields a cue, with empty text.
                if (text == null) {
                    text = "";
                }
                Sp cue;
                // The text goes onto the builder parsed from settings if there was one; otherwise
                // a fresh A3_2 carries only the text.
                if (cueBuilder != null) {
                    cueBuilder.a = text;
                    cue = cueBuilder.a();
                } else {
                    A3_2 builder = new A3_2();
                    builder.c = text;
                    cue = builder.a().a();
                }
                cues.add(cue);
                continue;
            }
            parsable.k(remaining);
        }
        // All cues from this call go out in a single J2_2, with both long arguments equal to
        // Long.MIN_VALUE + 1. Input with no matching boxes delivers an empty list.
        output.a_6(new J2_2(cues, -9223372036854775807L, -9223372036854775807L));
    }

    @Override
    public void onAdOpened() {
        adlog.AdLog.debug("Custom event adapter called onAdOpened.");
        // The cast through mediation.MediationCallbacks requires target to implement that
        // interface and also be a ch_2.
        ch_2 adapter = (ch_2) ((mediation.MediationCallbacks) this.target);
        adaptercalls.AdapterCallLog.logOnMainThread(adapter, "#008 Must be called on the main UI thread.", "Adapter called onAdOpened.");
        try {
            adapter.a.p();
        } catch (RemoteException e) {
            adlog.AdLog.warn("#007 Could not call remote method.", e);
        }
    }

    /**
     * Posts runnable to the handler in target after j milliseconds.
     */
    public void postDelayed2(Runnable runnable, long j) {
        ((Handler) this.target).postDelayed(runnable, j);
    }

    @Override
    public void onAdLeftApplication() {
        adlog.AdLog.debug("Custom event adapter called onAdLeftApplication.");
        ch_2 adapter = (ch_2) ((mediation.MediationCallbacks) this.target);
        adaptercalls.AdapterCallLog.logOnMainThread(adapter, "#008 Must be called on the main UI thread.", "Adapter called onAdLeftApplication.");
        try {
            adapter.a.j();
        } catch (RemoteException e) {
            adlog.AdLog.warn("#007 Could not call remote method.", e);
        }
    }

    /**
     * Needs a Context in target. It runs one-time process setup guarded by state.a in dM.b and
     * returns TRUE. Because the flag is set before the work, a second call returns at once, and a
     * failure partway through is not retried by later calls.
     */
    public Object initialize() {
        eM state = dM.b;
        if (state.a) {
            return Boolean.TRUE;
        }
        Context applicationContext = ((Context) this.target).getApplicationContext();
        if (applicationContext == null) {
            // Thrown when the Context yields no application context; no setup has run yet at this
            // point.
            throw new IllegalArgumentException("Application Context cannot be null");
        }
        if (!state.a) {
            state.a = true;
            yM manager = yM.b();
            manager.getClass();
            // Handler() binds to the calling thread's Looper and throws if that thread has none,
            // so initialize must run on a looper thread.
            manager.b = new oM(new Handler(), applicationContext, manager);
            qM lifecycleCallbacks = qM.d;
            // Both lifecycle registrations, qM.d here and tracker.c below, happen only when the
            // context is an Application; the rest of setup runs either way.
            boolean z = applicationContext instanceof Application;
            if (z) {
                ((Application) applicationContext).registerActivityLifecycleCallbacks(lifecycleCallbacks);
            }
            o7_2.d = (UiModeManager) applicationContext.getSystemService("uimode");
            WindowManager previousWindowManager = IM.a;
            IM.c = applicationContext.getResources().getDisplayMetrics().density;
            IM.a = (WindowManager) applicationContext.getSystemService("window");
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.media.action.HDMI_AUDIO_PLUG");
            applicationContext.registerReceiver(new JM(), intentFilter);
            wM contextHolder = wM.b;
            contextHolder.a = applicationContext.getApplicationContext();
            pM tracker = pM.e;
            // pM.e has its own once-only flag b, separate from state.a. Its d copies callbacks.b,
            // which is true when the current process importance equals 100.
            if (!tracker.b) {
                tM callbacks = tracker.c;
                if (z) {
                    ((Application) applicationContext).registerActivityLifecycleCallbacks(callbacks);
                }
                callbacks.c = tracker;
                callbacks.a = true;
                callbacks.b = process.ProcessState.currentProcessInfo().importance == 100;
                tracker.d = callbacks.b;
                tracker.b = true;
            }
            // AM.d holds the context only through a WeakReference, so it does not keep the context
            // alive.
            AM.d.a = new WeakReference<>(applicationContext);
            IntentFilter intentFilter2 = new IntentFilter("android.intent.action.SCREEN_OFF");
            intentFilter2.addAction("android.intent.action.SCREEN_ON");
            applicationContext.registerReceiver(new zM(), intentFilter2);
        }
        // Always TRUE here, since state.a was set at the start of the block.
        return Boolean.valueOf(state.a);
    }

    /**
     * Unlike the other callbacks, this calls the main-thread check itself and logs the error code
     * i before forwarding it to a.u(i).
     */
    @Override
    public void onAdFailedToLoad(int i) {
        adlog.AdLog.debug("Custom event adapter called onAdFailedToLoad.");
        ch_2 adapter = (ch_2) ((mediation.MediationCallbacks) this.target);
        adapter.getClass();
        checks.Checks.checkMainThread("#008 Must be called on the main UI thread.");
        adlog.AdLog.debug("Adapter called onAdFailedToLoad with error " + i + ".");
        try {
            adapter.a.u(i);
        } catch (RemoteException e) {
            adlog.AdLog.warn("#007 Could not call remote method.", e);
        }
    }

    /**
     * Delegates entirely to ch_2.a(); there is no RemoteException handling in this method.
     */
    @Override
    public void onAdClicked() {
        adlog.AdLog.debug("Custom event adapter called onAdClicked.");
        ((ch_2) ((mediation.MediationCallbacks) this.target)).a();
    }

    @Override
    public void onAdClosed() {
        adlog.AdLog.debug("Custom event adapter called onAdClosed.");
        ch_2 adapter = (ch_2) ((mediation.MediationCallbacks) this.target);
        adaptercalls.AdapterCallLog.logOnMainThread(adapter, "#008 Must be called on the main UI thread.", "Adapter called onAdClosed.");
        try {
            adapter.a.a();
        } catch (RemoteException e) {
            adlog.AdLog.warn("#007 Could not call remote method.", e);
        }
    }

    /**
     * Registered by TaskCompletionSource(CancelToken): when the token's task succeeds, this
     * cancels the source's task through the CancelHandler in target.
     */
    @Override
    public void onSuccess(Object obj) {
        ((CancelHandler) this.target).source.task.trySetCanceled();
    }

    /**
     * Latency is the current time minus engine.c; for example, a start of 1000 and a current time
     * of 1250 give 250. The value is appended to engine.b, and an Nf_2 is posted on the main
     * handler after a delay in milliseconds read from config flag Gb_2.b. The log prints the
     * list's first entry, which is not the new one once the list holds more than one.
     */
    @Override
    public void zza() {
        adruntime.AdRuntime.instance.clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        Mf_2 engine = (Mf_2) this.target;
        long startTime = engine.c;
        long latency = currentTimeMillis - startTime;
        ArrayList latencies = engine.b;
        latencies.add(Long.valueOf(latency));
        AdDebug.log("LoadNewJavascriptEngine(onEngLoaded) latency is " + latencies.get(0) + " ms.");
        AdThreads.mainHandler.postDelayed(new Nf_2(startTime, engine.e, engine.d, engine.a, latencies), ((Integer) adconfig.AdConfig.instance.flags.get(Gb_2.b)).intValue());
    }

    /**
     * Case 3 creates the yA used by c, case 8 leaves target null, and any other value creates a
     * main-looper handler.
     */
    public CustomEventListener(int i) {
        switch (i) {
            case 3:
                this.target = new yA();
                return;
            case 8:
                return;
            default:
                this.target = handlers.Handlers.create(Looper.getMainLooper());
                return;
        }
    }

    /**
     * Leaves target null, like case 8.
     */
    public CustomEventListener() {
    }
}
