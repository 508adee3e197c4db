/*
 * Base binding whose component is any Object, passed unchanged with the root and field count to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ObjectViewBinding extends ViewDataBinding {
    public ObjectViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
