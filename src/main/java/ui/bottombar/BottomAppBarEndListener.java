/*
 * Clears the bar's O0 field when the animation ends and does nothing at start, so the bar stops
 * holding that reference once the animation finishes.
 */
package ui.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarEndListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public BottomAppBarEndListener(BottomAppBar bar) {
        this.bar = bar;
        super();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        BottomAppBar bar = this.bar;
        int ignored = BottomAppBar.X0;
        bar.O0 = null;
    }

    @Override
    public final void onAnimationStart(Animator animator) {}
}
