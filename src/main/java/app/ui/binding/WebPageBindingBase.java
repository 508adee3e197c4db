/*
 * Base binding for the web view page that holds its progress bar and WebView. inflate inflates the
 * page layout and finds its root view, then bind looks both views up by id.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WebPageBindingBase extends ViewDataBinding {
    public static final int NONE = 0;
    public final ProgressBar progressBar;
    public final WebView webView;

    public WebPageBindingBase(DataBindingComponent bindingComponent, View root, ProgressBar progressBar2, WebView webView2) {
        // Zero observable fields.
        super(bindingComponent, root, 0);
        this.progressBar = progressBar2;
        this.webView = webView2;
    }

    @androidx.annotation.NonNull
    public static WebPageBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With a null root, LayoutInflater ignores attachToRoot and returns the layout's own root.
        View view = inflater.inflate(com.bravevan.myapplication.R.layout.web_view_fragment, root, attachToRoot);
        // With attachToRoot the parent comes back; the layout's own root is its last child.
        if (attachToRoot && root != null) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return bind(view);
    }

    /**
     * Unlike the mapBindings path, this constructor leaves dirtyFlags at 0 and requests no rebind;
     * findViewById gives null for a missing view.
     */
    @androidx.annotation.NonNull
    public static WebPageBindingBase bind(@androidx.annotation.NonNull View view) {
        // The views the mapper's web_view_fragment case hands over: the progress bar and the WebView.
        return new WebPageBinding(null, view, (ProgressBar) view.findViewById(com.bravevan.myapplication.R.id.progress_bar), (WebView) view.findViewById(com.bravevan.myapplication.R.id.web_view));
    }
}
