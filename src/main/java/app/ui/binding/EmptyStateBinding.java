package app.ui.binding;

import com.bravevan.myapplication.R;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding with no bound expressions; the two mapped views are only located.
 */
public final class EmptyStateBinding extends ObjectViewBinding {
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

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing to push to views, so a rebind just clears the pending state.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        return false;
    }
}
