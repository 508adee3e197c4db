/*
 * Applies window insets to a DrawerLayout; the view is cast without a check, so it must be
 * attached only to a DrawerLayout.
 */
package app.drawer;

import android.view.View;
import android.view.WindowInsets;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        DrawerLayout drawerLayout = (DrawerLayout) view;
        boolean hasTopInset = windowInsets.getSystemWindowInsetTop() > 0;
        drawerLayout.setChildInsets(windowInsets, hasTopInset);
        // Drawing is skipped only when there is no top inset and no background; for example, top
        // inset 0 with a null background gives setWillNotDraw(true).
        drawerLayout.setWillNotDraw(!hasTopInset && drawerLayout.getBackground() == null);
        drawerLayout.requestLayout();
        // The returned insets have their system insets zeroed.
        return windowInsets.consumeSystemWindowInsets();
    }
}
