/*
 * Holds three untyped slots filled by one of two constructors. a() and b() cast the slots back, so
 * they need the m/lf.h_2 constructor. On an instance built by the first constructor they throw
 * ClassCastException.
 */
package gf;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravevan.myapplication.utils.customview.imageview.ToggleLoadingButton;

import lf.m;
import lf.v_2;

public class k_2 {
    public final Object a;
    public final Object b_4;
    public final Object c;

    public k_2(ConstraintLayout constraintLayout, TextView tvTitle, ToggleLoadingButton buttonRow) {
        this.a = constraintLayout;
        this.b_4 = tvTitle;
        this.c = buttonRow;
    }

    public k_2(m source, lf.h_2 view) {
        this.a = source;
        this.b_4 = view;
        this.c = qf.c_2.f;
    }

    public qf.d_2 b() {
        return new qf.d_2((lf.h_2) b_4, (qf.c_2) c);
    }

    public Task a() {
        m source = (m) this.a;
        // Throws NullPointerException if a is null.
        source.getClass();
        TaskCompletionSource tcs = new TaskCompletionSource<>();
        // The returned Task completes only when v_2 sets the new TaskCompletionSource.
        source.l(new v_2(source, this, tcs, source));
        return tcs.getTask();
    }
}
