/*
 * Pairs a constraint layout root with the recycler view inside it; both references are set once in
 * the constructor.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerLayoutBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;

    public RecyclerLayoutBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }
}
