/*
 * Binds the ad card layout. mapBindings fills four slots: the root in slot 0 by its binding tag,
 * and the ad container, caption and divider in slots 1 to 3 by view id. The constructor hands
 * those views to AdCardBinding. The layout has no variables, so the dirty flags only record that a
 * full pass is due, and executeBindings clears them without touching any view.
 */
package app.ui.binding;

import com.bravevan.myapplication.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.ads.aq;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class AdCardBindingImpl extends AdCardBinding {
    /**
     * Maps each view id to the slot index that mapBindings stores that view in.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 2 marks a full rebind; any nonzero value means a pass is pending.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.ad_view_container, 1);
        sViewsWithIds.put(R.id.caption_view, 2);
        sViewsWithIds.put(R.id.bottom_divider, 3);
    }

    public AdCardBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    // The views are mapped before the superclass is constructed.
    private AdCardBindingImpl(DataBindingComponent bindingComponent, View view, Object[] v) {
        // A missing slot 1 view gives a null adView instead of a call to aq.b.
        super(bindingComponent, view, v[1] != null ? aq.b((View) v[1]) : null, (TextView) v[2], (View) v[3]);
        ((ConstraintLayout) v[0]).setTag(null);
        // setRootTag links this binding to the root view through a view tag, so the binding can be
        // found from the root later.
        setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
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
            this.mDirtyFlags = 2L;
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
