/*
 * Handler bound to the given looper; the main-looper lookup below is discarded.
 */
package app.threading;

import android.os.Handler;
import android.os.Looper;

public final class MainLooperHandler extends Handler {
    public MainLooperHandler(Looper looper) {
        super(looper);
        Looper.getMainLooper();
    }
}
