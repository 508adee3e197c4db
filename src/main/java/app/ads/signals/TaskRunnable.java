/*
 * Runnable with two jobs chosen by the constructor used. Kind 0 wraps the first element of an nx
 * array with fS.h and pushes it onto the front of the service's signalQueue while holding that
 * queue's lock. Kind 1 sends a request through RequestBuilder.send with the stored string and the
 * builder's own mode.
 */
package app.ads.signals;

import com.google.android.gms.internal.ads.fS;
import com.google.android.gms.internal.ads.hK;
import com.google.android.gms.internal.ads.hS;
import com.google.android.gms.internal.ads.nx;

import request.RequestBuilder;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object argument;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                AdsService service = (AdsService) this.payload;
                service.getClass();
                nx signal = ((nx[]) this.argument)[0];
                // A null first element is skipped, so nothing is queued; an empty array throws at
                // the index above.
                if (signal != null) {
                    hS future = fS.h(signal);
                    hK queue = service.signalQueue;
                    synchronized (queue) {
                        queue.a.addFirst(future);
                    }
                }
                return;
            }

            default: {
                RequestBuilder builder = (RequestBuilder) this.argument;
                int mode = builder.mode;
                RequestBuilder.send(builder, (String) this.payload, mode, null);
                return;
            }
        }
    }

    public TaskRunnable(AdsService service, nx[] signals) {
        this.kind = 0;
        this.payload = service;
        this.argument = signals;
    }

    public TaskRunnable(RequestBuilder builder, String value) {
        this.kind = 1;
        this.argument = builder;
        this.payload = value;
    }
}
