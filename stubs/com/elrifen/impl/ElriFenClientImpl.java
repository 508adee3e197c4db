// Stand-in for the client of the ElriFen personalisation SDK (not served here):
// com.elrifen.impl.ElriFenClientImpl, with only the members the application's start-up calls.
// Nothing goes over the network: enabling is a local flag, and an event is answered at once
// through its callback (success while enabled).
package com.elrifen.impl;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

public final class ElriFenClientImpl {

    /** The SDK's callback for the outcome of a call. */
    public interface Callback {
        void a(q9.b result);
    }

    /** The client's log: messages go to the device log. */
    public static final class ClientLogger {
        public void c(String message) {
            Log.d("ElriFen", message);
        }
    }

    public WeakReference<Context> a;
    public final ClientLogger b_4 = new ClientLogger();
    public t9.e_2 c;
    public CommitLogImpl d;
    public CommitLogImpl e;
    public a_2 f;
    public r9.l_2 g;
    public r9.n_2 h;
    public CoroutineScope i;
    public Li.a_2 o;

    /** The analytics context: the target the events currently describe. */
    public static final class AnalyticsContext {
        public final Map<String, Object> target = new HashMap<>();
    }

    /** The client's per-screen context. */
    public static final class ScreenContext {
        public final AnalyticsContext analytics = new AnalyticsContext();
    }

    private boolean enabled;
    private WeakReference<Activity> activity;
    private final ScreenContext screenContext = new ScreenContext();

    /** Remembers the activity that was created last. */
    public synchronized void l(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    /** The client's per-screen context. */
    public ScreenContext i() {
        return screenContext;
    }

    /** Whether the client is enabled. */
    public synchronized boolean m() {
        return enabled;
    }

    /** Enables or disables the client. */
    public synchronized void o(boolean enabled) {
        this.enabled = enabled;
    }

    /** The context the client was set up with, or null. */
    public Context g() {
        return a == null ? null : a.get();
    }

    /** Sends an event; answered locally: success while enabled, else a failure. */
    public void e(Map<String, ?> properties, Object extra, Callback callback) {
        if (callback == null) {
            return;
        }
        if (m()) {
            callback.a(q9.b.a_2.a);
        } else {
            callback.a(new q9.b.c_2("ElriFen client is disabled"));
        }
    }
}
