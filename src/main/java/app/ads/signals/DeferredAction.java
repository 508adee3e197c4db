/*
 * Runs one of two deferred actions chosen by kind. Kind 0 asks a QueryInfoCache to refresh using
 * the stored flag. Any other kind reports the flag to the target listener as a window-focus
 * change, sent as a string.
 */
package app.ads.signals;

import com.google.android.gms.internal.ads.al_2;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public DeferredAction(int i, Object obj, boolean z) {
        this.kind = i;
        this.target = obj;
        this.flag = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((QueryInfoCache) this.target).refresh(this.flag, false);
                return;
            default:
                al_2 listener = (al_2) this.target;
                listener.getClass();
                listener.c("windowFocusChanged", "hasWindowFocus", String.valueOf(this.flag));
                return;
        }
    }
}
