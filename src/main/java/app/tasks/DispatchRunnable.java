/*
 * Wraps one target and a kind code as a `Runnable`. `run` casts the target by kind: 0 is
 * `Invokable`, 1 is `Callback`, and 2 is a `SideSheetBehavior` inner object. Any other value is
 * treated as a `BindingHolder`, whose adapter gets `f()` called on it.
 */
package app.tasks;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.sidesheet.SideSheetBehavior;

import animation.AnimationHelper;

import binding.BindingHolder;

import callback.Callback;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                ((Invokable) this.target).invoke();
                return;
            case 1:
                ((Callback) this.target).invoke();
                return;
            case 2:
                SideSheetBehavior.c_2 tracker = (SideSheetBehavior.c_2)this.target;
                // Reset before any branch, so it ends false on every path, early returns included.
                tracker.b = false;
                SideSheetBehavior behavior = tracker.this$0;
                AnimationHelper helper = behavior.X;
                // Checking null first keeps `g()` from running on a missing helper; in that case
                // `x` runs only when `W` is 2.
                if (helper == null || !helper.g()) {
                    if (behavior.W == 2) {
                        behavior.x(tracker.a);
                        return;
                    }
                    return;
                }
                tracker.a(tracker.a);
                return;
            default:
                RecyclerView.Adapter bindingAdapter = ((BindingHolder) this.target).getBindingAdapter();
                // A holder not currently bound to an adapter returns null, and then nothing
                // happens.
                if (bindingAdapter == null) {
                    return;
                }
                bindingAdapter.f();
                return;
        }
    }
}
