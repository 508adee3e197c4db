/*
 * Data binding for a story list item with content, image, corner button, date view and two text
 * views. Construction finds all the views, hands the title and caption views to the base binding,
 * and requests a rebind. Each rebind reads and clears the dirty flags under the lock and, when bit
 * 1 or 2 is set, writes both texts.
 */
package app.ui.binding;

import com.bravevan.myapplication.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class StoryItemBinding extends DualTextBinding {

    public static final SparseIntArray sViewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        // Slots 3 to 6 come from view ids; slots 1 and 2, the title and caption, are not in this
        // table.
        sparseIntArray.put(R.id.item_content, 3);
        sparseIntArray.put(R.id.item_image, 4);
        sparseIntArray.put(R.id.corner_button, 5);
        sparseIntArray.put(R.id.date_view, 6);
    }

    public StoryItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 and the views at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewIds));
    }

    // The bound views are looked up once and then handed to the base binding.
    private StoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        ImageButton cornerButton = (ImageButton) bindings[5];
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[3];
        ImageView imageView = (ImageView) bindings[4];
        TextView summaryView = (TextView) bindings[6];
        // -1 marks all bits dirty during setup; it then settles on 2 before the first rebind
        // request.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.captionView.setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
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

    @Override
    public final void executeBindings() {
        long flags;
        // Both strings stay null, so each rebind that writes clears the title and caption text.
        String titleViewAndroidX_appcompatWidgetTextViewSetTextAndroidTextString = null;
        String infoViewAndroidX_appcompatWidgetTextViewSetTextAndroidTextString = null;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Reading and clearing inside one lock keeps any flag another thread sets meanwhile
            // for the next pass.
            this.dirtyFlags = 0;
        }
        // E.g. after invalidateAll the flags are 2, and 2 & 3 = 2, so both texts are written.
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleViewAndroidX_appcompatWidgetTextViewSetTextAndroidTextString);
            TextViewBindingAdapter.setText(this.captionView, infoViewAndroidX_appcompatWidgetTextViewSetTextAndroidTextString);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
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
