/*
 * Adapts a stored `Callback` to `Runnable`. For kind 0 it is cast to `Action` before invoking, and
 * any other kind calls `Callback.invoke` directly.
 */
package app.tasks;

import callback.Callback;

public final class DelegatingRunnable implements Runnable {
    public final Callback callback;
    public final int kind;

    public DelegatingRunnable(int i, Callback callback) {
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                ((Action) this.callback).invoke();
                return;
            default:
                this.callback.invoke();
                return;
        }
    }
}
