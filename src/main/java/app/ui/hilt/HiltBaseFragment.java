package app.ui.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bravevan.myapplication.ui.webview.WebViewFragment;
import si.FragmentGetContextFix;
import vi.DefaultViewModelFactories;
import wi.FragmentComponentManager;
import wi.ViewComponentManager;

/**
 * Hilt-style base that injects a WebViewFragment once, the first time it is attached.
 */
public abstract class HiltBaseFragment extends Fragment implements zi.b {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBaseFragment() {
    }

    @Override
    public final void R(Activity activity) {
        super.R(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Re-attaching to another activity fails here, because the cached context wrapper would
        // still point at the old one.
        Da.b.i(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public final void S(Context context) {
        super.S(context);
        injectIfNeeded();
    }

    /**
     * The wrapper must exist before injection so that components resolve against this fragment's
     * context.
     */
    private void injectIfNeeded() {
        ensureContextWrapper();
        // The flag is set before injecting, so a second attach never injects twice.
        if (!this.injected) {
            this.injected = true;
            ((WebViewFragmentInjector) d()).injectWebViewFragment((WebViewFragment) this);
        }
    }

    @Override
    public final LayoutInflater Z(Bundle savedInstanceState) {
        LayoutInflater value = super.Z(savedInstanceState);
        // Inflated views get a context wrapped with this fragment, so view-level injection can
        // find it.
        return value.cloneInContext(new ViewComponentManager.FragmentContextWrapper(value, this));
    }

    @Override
    public final Context D() {
        // With no host context, null is returned unless the get-context fix is disabled, in which
        // case the cached wrapper is returned.
        if (super.D() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.D(), this);
            // This reads the host context's setting once, together with the wrapper's creation.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.D());
        }
    }

    @Override
    public final ViewModelProvider.Factory h() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.h());
    }

    @Override
    public final Object d() {
        // Double-checked locking; the volatile field keeps the manager from being seen half-built.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.d();
    }

    public HiltBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
