/*
 * Moves a floating action button horizontally to the offset the bar computes for a fixed index. It
 * then calls j on the button with a second listener tied to the same bar.
 */
package ui.bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabTranslationListener extends FloatingActionButton.a_2 {
    public final BottomAppBar bar;
    public final int index;

    public FabTranslationListener(BottomAppBar bar, int index) {
        this.bar = bar;
        this.index = index;
    }

    @Override
    public final void a(FloatingActionButton fab) {
        // D(index) gives the X translation. The index is fixed when the listener is built, so
        // every call asks the bar for the same slot's offset.
        fab.setTranslationX(bar.D(index));
        fab.j(new FloatingActionButton.a_2() {
            @Override
            public final void b() {
                BottomAppBar bot = FabTranslationListener.this.bar;
                int ignored = BottomAppBar.X0;
            }
        }, true);
    }
}
