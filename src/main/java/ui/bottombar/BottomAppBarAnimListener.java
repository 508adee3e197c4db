/*
 * Listens to one of two animations, chosen by index. Index 0 treats the view as a BottomAppBar and
 * only clears its N0 field when the animation ends. Any other index treats the view as a u_2 and
 * disables it and its a child at start, then enables both again at end. On cancel, only index 1
 * enables them early.
 */
package ui.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import com.google.android.material.bottomappbar.BottomAppBar;

import wc.u_2;

public final class BottomAppBarAnimListener extends AnimatorListenerAdapter {
    public final ViewGroup view;
    /**
     * Chooses which cast and behavior each callback uses. A view that does not match its index
     * throws ClassCastException.
     */
    public final int index;

    public BottomAppBarAnimListener(ViewGroup view, int index) {
        super();
        this.index = index;
        this.view = view;
    }

    private void noopAnimation(Animator animator) {}

    @Override
    public void onAnimationCancel(Animator animator) {
        // Index 1 enables both views as soon as the animation is cancelled. Index 0 and any index
        // above 1 fall through to the adapter's empty method.
        switch (index) {
            case 1:
                u_2 provider = (u_2) view;
                provider.setEnabled(true);
                provider.a.setEnabled(true);
                break;
            default:
                super.onAnimationCancel(animator);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ViewGroup bar = view;
        switch (index) {
            case 0:
                BottomAppBar bot = (BottomAppBar) bar;
                int ignored = BottomAppBar.X0;
                // Clearing N0 when the animation ends means the bar stops holding a reference to
                // it.
                bot.N0 = null;
                break;
            default:
                u_2 provider = (u_2) bar;
                provider.setEnabled(true);
                provider.a.setEnabled(true);
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Index 0 needs nothing at start.
        switch (index) {
            case 0:
                break;
            default:
                u_2 provider = (u_2) view;
                provider.setEnabled(false);
                provider.a.setEnabled(false);
                break;
        }
    }
}
