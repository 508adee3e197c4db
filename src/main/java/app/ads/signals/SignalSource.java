/*
 * Abstract provider that exposes an ad signal object and a future for the signal.
 */
package app.ads.signals;

import com.google.android.gms.internal.ads.YK;
import com.google.common.util.concurrent.ListenableFuture;

public abstract class SignalSource {
    public abstract YK getAdSignal();

    public abstract ListenableFuture getSignalFuture();
}
