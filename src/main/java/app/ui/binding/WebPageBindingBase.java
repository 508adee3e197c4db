package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding exposing a web page's progress bar and WebView; it has no observable fields.
 */
public abstract class WebPageBindingBase extends ViewDataBinding {
    public static final int NONE = 0;
    public final ProgressBar progressBar;
    public final WebView webView;

    public WebPageBindingBase(DataBindingComponent bindingComponent, View root, ProgressBar progressBar2, WebView webView2) {
        super(bindingComponent, root, 0);
        this.progressBar = progressBar2;
        this.webView = webView2;
    }
}
