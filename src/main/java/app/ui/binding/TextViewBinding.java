/*
 * Base binding that exposes a single text view beside the root and registers no observable fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextViewBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final TextView textView;

    /**
     * The second view argument becomes textView.
     */
    public TextViewBinding(DataBindingComponent dataBindingComponent, View view, TextView textView2) {
        super(dataBindingComponent, view, 0);
        this.textView = textView2;
    }
}
