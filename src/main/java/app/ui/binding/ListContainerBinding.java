/*
 * Holds a constraint layout root and its recycler view, both supplied at construction and fixed
 * for the binding's life.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListContainerBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView1;

    public ListContainerBinding(ConstraintLayout rootView, RecyclerView recyclerView1) {
        this.rootView = rootView;
        this.recyclerView1 = recyclerView1;
    }
}
