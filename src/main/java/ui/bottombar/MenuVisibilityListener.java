/*
 * Applies a menu change on the bar only after its animation finishes without interruption. The
 * menu view, position and visibility captured at construction are passed to G.
 */
package ui.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class MenuVisibilityListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;
    public final ActionMenuView menuView;
    public final int menuPosition;
    public final boolean visible;

    /**
     * Set on cancel and never cleared. Because Animator calls end after cancel, this flag stops
     * that end call from applying the change.
     */
    public boolean cancelled;

    public MenuVisibilityListener(BottomAppBar bar, ActionMenuView menuView, int menuPosition, boolean visible) {
        this.bar = bar;
        this.menuView = menuView;
        this.menuPosition = menuPosition;
        this.visible = visible;
        super();
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (!cancelled) {
            this.bar.G(this.menuView, this.menuPosition, this.visible, false);
        }
    }
}
