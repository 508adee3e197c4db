/*
 * Maps a SignalTask to the future returned by its toFuture().
 */
package app.ads.signals;

import com.google.android.gms.internal.ads.TR;

public final class SignalFutureMapper implements TR {
    @Override
    public final oe.h_2 a(Object value) {
        return ((SignalTask) value).toFuture();
    }
}
