/*
 * Data binding for a page with a WebView and a progress bar that binds no values. Construction
 * finds both views, passes them to the base binding and asks for one rebind, which only clears the
 * dirty flag.
 */
package app.ui.binding;

import android.widget.RelativeLayout;
import com.bravevan.myapplication.R;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

public final class WebPageBinding extends WebPageBindingBase {
    /**
     * Slots 1 and 2 come from view ids; the root takes slot 0.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewIds.put(R.id.web_view, 1);
        sViewIds.put(R.id.progress_bar, 2);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no values to apply, so a rebind just clears the flags.
            this.dirtyFlags = 0;
        }
    }

    public WebPageBinding(DataBindingComponent bindingComponent, View root, ProgressBar progressBar, WebView webView) {
        super(bindingComponent, root, progressBar, webView);
    }

    public WebPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewIds));
    }

    // Slot 0 is the root, 1 the WebView, 2 the progress bar.
    private WebPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the progress bar first, so the slot order is reversed here.
        this(bindingComponent, root, (ProgressBar) bindings[2], (WebView) bindings[1]);
        // -1 marks everything dirty during setup, then 1 leaves one pending rebind.
        this.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
            this.dirtyFlags = 1L;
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
        // With no observed fields, field changes never cause a rebind.
        return false;
    }
}
