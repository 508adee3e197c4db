/*
 * Base data binding for a card that holds an ad view, a caption and a divider; it declares no
 * variables and registers zero observable fields with ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.internal.ads.aq;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AdCardBinding extends ViewDataBinding {
    public final aq adView;
    public final TextView captionView;
    public final View divider;
    public static final int NO_ID = 0;

    /**
     * The last view argument becomes the divider.
     */
    public AdCardBinding(DataBindingComponent dataBindingComponent, View view, aq adView, TextView textView, View view2) {
        super(dataBindingComponent, view, 0);
        this.adView = adView;
        this.captionView = textView;
        this.divider = view2;
    }
}
