/*
 * Base binding for a screen with a ComposeView, two frame containers and a title text; subclasses
 * pass in the mapped views and the constructor stores them in that order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeBinding2 extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final ComposeView composeView;
    public final FrameLayout firstContainer;
    public final FrameLayout secondContainer;
    public final AppCompatTextView titleView;

    /**
     * The 0 passed up means the binding watches no observable fields.
     */
    public ComposeBinding2(DataBindingComponent bindingComponent, View view, ComposeView composeView2, FrameLayout frameLayout, FrameLayout frameLayout2, AppCompatTextView appCompatTextView) {
        super(bindingComponent, view, 0);
        this.composeView = composeView2;
        this.firstContainer = frameLayout;
        this.secondContainer = frameLayout2;
        this.titleView = appCompatTextView;
    }
}
