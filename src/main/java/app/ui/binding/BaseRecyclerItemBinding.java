package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the recycler item binding; the generated subclass holds the views and binds them.
 */
public abstract class BaseRecyclerItemBinding extends ViewDataBinding {
    /**
     * localFieldCount is the number of observable fields the generated subclass tracks.
     */
    public BaseRecyclerItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
