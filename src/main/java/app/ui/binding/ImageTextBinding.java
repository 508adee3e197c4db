/*
 * Binds a layout of a constraint root, a text view and an AdvanceImageView. mapBindings fills
 * three slots, the image by id into slot 2 and the others by binding tag, and the slot 1 text
 * becomes anchorView. Its one binding step writes null into that text whenever a pass runs after
 * construction or invalidateAll.
 */
package app.ui.binding;

import com.bravevan.myapplication.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.bravevan.myapplication.utils.customview.imageview.AdvanceImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ImageTextBinding extends AnchorViewBinding {
    /**
     * Only the image view is found by id; slots 0 and 1 come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 2 marks a full rebind.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.image_view, 2);
    }

    public ImageTextBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    // The views are mapped before the superclass is constructed.
    private ImageTextBinding(DataBindingComponent bindingComponent, View view, Object[] v) {
        super(bindingComponent, view, (TextView) v[1]);
        AdvanceImageView imageView = (AdvanceImageView) v[2];
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) v[0];
        // The views found by tag, the root here and the text view next, drop their binding tags
        // once they are mapped.
        constraintLayout.setTag(null);
        ((TextView) this.anchorView).setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass queues another pass instead of being lost.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Mask 3 covers bits 1 and 2. After construction the flags are 2, so 2 & 3 = 2 and the
        // text is set to null.
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText((TextView) this.anchorView, null);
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
