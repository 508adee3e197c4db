/*
 * Binds a layout made of a ConstraintLayout root and one TextView. After construction or
 * invalidateAll, executeBindings sets the TextView's text to null, since no variable feeds it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextItemBinding extends ViewDataBinding {

	public final TextView titleView;

	public long mDirtyFlags;

	public TextItemBinding(DataBindingComponent bindingComponent, View root){
		// The array has two slots, the root in slot 0 and the title view in slot 1; there are no
		// id-only views, hence the null map.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
	}

	private TextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
		super(bindingComponent, root, 0);
		this.titleView = (TextView)bindings[1];
		// This -1 is replaced by 0x2 a few lines below, before requestRebind.
		this.mDirtyFlags = -1L;
		((ConstraintLayout)bindings[0]).setTag(null);
		this.titleView.setTag(null);
		setRootTag(root);
		synchronized(this){
			this.mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings(){
		synchronized(this){
			// Returns true while any bit is set, until executeBindings clears them.
			if(mDirtyFlags != 0){
				return true;
			}
		}
		return false;
	}

	@Override
	public final void executeBindings(){
		long dirtyFlags = 0;
		synchronized(this){
			// Reading and clearing happen together under the lock, so bits set later wait for the
			// next pass.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		if((dirtyFlags & 0x3L) != 0){
			// Each pass that runs this clears whatever text the view held.
			TextViewBindingAdapter.setText(this.titleView, null);
		}
	}

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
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
