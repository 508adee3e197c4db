/*
 * Base binding that keeps one anchor view, typed only as View, next to the root; each subclass
 * picks which mapped view fills it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AnchorViewBinding extends ViewDataBinding {
    public final View anchorView;

    public AnchorViewBinding(DataBindingComponent bindingComponent, View view, View view2) {
        super(bindingComponent, view, 0);
        this.anchorView = view2;
    }
}
