/*
 * Runs one deferred action chosen by kind, casting payload to the type that kind expects, so a
 * kind and payload that don't match fail with ClassCastException. Kind 0 forwards a cancellation
 * from a CancellationListener. Kind 1 resets a ProgressTimer's web view, kind 2 runs a Runnable
 * claimed from an AtomicReference, and kinds 3 and above act on the payload's own types.
 */
package tasks;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.L30;
import com.google.android.gms.internal.ads.OU;
import com.google.android.gms.internal.ads.XD;
import com.google.android.gms.internal.ads.ZL;
import com.google.android.gms.internal.ads.j20;
import com.google.android.gms.internal.ads.w30;

import java.util.concurrent.atomic.AtomicReference;

import util.Log2;

import web.ProgressTimer;

public final class CompletionRunnable implements Runnable {
    public final Object payload;
    public final int kind;

    @Override
    public final void run() {
        Runnable r;
        switch(this.kind) {
            case 0: // cancel
                synchronized (((CancellationListener)this.payload).lock) {
                    if (((CancellationListener)this.payload).listener != null) {
                        ((CancellationListener)this.payload).listener.cancel();
                    }

                    return;
                }
            case 1:
                ProgressTimer timer = (ProgressTimer)this.payload;
                // The client is detached first so that stopping and loading the blank page do not
                // call back into it; history is cleared last so the old page is gone from back
                // navigation.
                timer.webView.setWebViewClient(null);
                timer.webView.stopLoading();
                timer.webView.loadUrl("about:blank");
                timer.webView.clearHistory();
                return;
            case 2:
                // getAndSet(null) claims the runnable atomically, so it runs at most once even
                // when several of these runnables share the reference.
                r = (Runnable)((AtomicReference)this.payload).getAndSet(null);
                if (r != null) {
                    r.run();
                }
                break;
            case 3:
                ZL loader = (ZL)this.payload;
                synchronized(loader) {
                    // Runs under the loader's monitor and only while l reads true; a
                    // RemoteException from the call is logged as a warning rather than thrown.
                    if (loader.l.get()) {
                        try {
                            loader.g.H4(loader.e);
                        } catch (RemoteException e) {
                            Log2.warn("Failed to call onAdsAvailable");
                        }
                    }

                    return;
                }
            default:
                L30 player = (L30)this.payload;
                player.getClass();
                int ignored = XD.a;
                w30 listener = player.b.a.f0;
                listener.y(listener.B(), 1007, new OU(10));
        }
    }

    public CompletionRunnable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Always selects the default branch; the second argument is not stored.
     */
    public CompletionRunnable(L30 l30, j20 unused) {
        this.kind = 4;
        this.payload = l30;
    }
}
