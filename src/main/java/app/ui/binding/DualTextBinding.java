/*
 * Base binding that holds a title text view and a caption text view and watches no observable
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DualTextBinding extends ViewDataBinding {
    public final TextView captionView;
    public final TextView titleView;

    /**
     * The first text view becomes the title and the second the caption.
     */
    public DualTextBinding(DataBindingComponent dataBindingComponent, View view, TextView textView, TextView textView2) {
        super(dataBindingComponent, view, 0);
        this.titleView = textView;
        this.captionView = textView2;
    }
}
