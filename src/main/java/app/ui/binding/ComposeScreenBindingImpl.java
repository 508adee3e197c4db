/*
 * Builds the compose screen binding. mapBindings fills six slots, the root by binding tag and the
 * rest by the ids listed below, and the private constructor picks four of them for
 * ComposeBinding2. The layout has no variables, so the dirty flag only marks that a pass is owed,
 * and executeBindings clears it without touching views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;

import androidx.databinding.DataBindingComponent;

public final class ComposeScreenBindingImpl extends ComposeBinding2 {
    /**
     * Each id maps to the slot given beside it, from 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131361941, 1);
        sViewsWithIds.put(2131362060, 2);
        sViewsWithIds.put(2131362817, 3);
        sViewsWithIds.put(2131362223, 4);
        sViewsWithIds.put(2131362059, 5);
    }

    /**
     * This constructor only stores the views; root tagging and the first rebind request happen in
     * the mapping constructor.
     */
    public ComposeScreenBindingImpl(DataBindingComponent bindingComponent, View view, ComposeView composeView, FrameLayout frameLayout, FrameLayout frameLayout2, AppCompatTextView appCompatTextView) {
        super(bindingComponent, view, composeView, frameLayout, frameLayout2, appCompatTextView);
    }

    public ComposeScreenBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    // Slots: 0 the root FrameLayout, 1 the app bar, 2 the ComposeView, 3 the title, 4 the
    // container, 5 the second ComposeView.
    private ComposeScreenBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 4 becomes firstContainer and the root in slot 0 becomes secondContainer; the views
        // in slots 1 and 5 are not kept.
        this(bindingComponent, view, (ComposeView) bindings[2], (FrameLayout) bindings[4], (FrameLayout) bindings[0], (AppCompatTextView) bindings[3]);
        // The delegated constructor leaves the flag at 0; it passes through -1 here and settles at
        // 1 below.
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
