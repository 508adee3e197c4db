package app.ads.signals;

import com.google.android.gms.internal.ads.YK;

/**
 * Supplies both a direct ad signal and a future that resolves to signals.
 */
public abstract class SignalSource {
    public abstract YK getAdSignal();

    public abstract oe.h_2 getSignalFuture();
}
