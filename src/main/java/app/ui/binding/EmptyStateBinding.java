/*
 * Data binding for a layout with a thumbnail and a play icon that binds no values. It only locates
 * the views, and its dirty flags just track whether a rebind is pending.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.bravevan.myapplication.R;
import android.util.SparseIntArray;
import android.view.View;

public final class EmptyStateBinding extends ObjectViewBinding {
    /**
     * Maps view ids to binding slots; slot 0, the root, is not listed.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewIds.put(R.id.embed_thumbnail, 1);
        sViewIds.put(R.id.play_icon, 2);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public EmptyStateBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public EmptyStateBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewIds));
    }

    // Slot 0 is the root; the thumbnail (1) and the play icon (2) are only located.
    private EmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, 0);
        // -1 marks everything dirty while the constructor runs; it then settles on 2 and asks for
        // a rebind.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so a rebind only clears the flags.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses 1 here while the constructor uses 2; either nonzero value makes
            // hasPendingBindings true.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    // No variable of this layout is set by id; the typed setters set them.
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never triggers a rebind.
        return false;
    }
}
