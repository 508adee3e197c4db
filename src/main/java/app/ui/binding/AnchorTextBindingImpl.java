/*
 * Binds a layout of a constraint root, an anchor text and a container view. mapBindings fills
 * three slots, putting the two views into slots 1 and 2 by id, and only the slot 2 view reaches
 * AnchorViewBinding as anchorView. With no variables, the dirty flag is only a pending-pass
 * marker, and executeBindings resets it without changing any view.
 */
package app.ui.binding;

import com.bravevan.myapplication.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class AnchorTextBindingImpl extends AnchorViewBinding {
    /**
     * View id to slot index, read by mapBindings in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds 1 after construction or invalidateAll, and 0 after executeBindings.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.anchor_text, 1);
        sViewsWithIds.put(R.id.container_view, 2);
    }

    public AnchorTextBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    // The views are mapped before the superclass is constructed.
    private AnchorTextBindingImpl(DataBindingComponent bindingComponent, View view, Object[] v) {
        super(bindingComponent, view, (View) v[2]);
        TextView anchorText = (TextView) v[1];
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) v[0];
        // The root's binding tag is cleared once mapping no longer needs it.
        constraintLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // requestRebind schedules executeBindings, which here only resets the flag.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
        return false;
    }
}
