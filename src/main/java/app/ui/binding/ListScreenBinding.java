/*
 * Holds a list screen's root layout, toolbar and RecyclerView in final fields for direct use.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

public final class ListScreenBinding {
    public final RecyclerView recyclerView;
    public final LinearLayout rootLayout;
    public final Toolbar toolbar;

    /**
     * Arguments come root, recycler view, toolbar.
     */
    public ListScreenBinding(LinearLayout linearLayout, RecyclerView recyclerView2, Toolbar toolbar2) {
        this.rootLayout = linearLayout;
        this.recyclerView = recyclerView2;
        this.toolbar = toolbar2;
    }
}
