/*
 * Listens to animations on a BottomAppBar and overrides only the start callback. End, cancel and
 * repeat keep the adapter's empty defaults.
 */
package ui.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarStartListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public BottomAppBarStartListener(BottomAppBar bar) {
        this.bar = bar;
        super();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.bar.getClass();
        throw null;
    }
}
