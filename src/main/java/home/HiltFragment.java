package home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Z_2;

import com.bravevan.myapplication.ui.articles.home.XmlHomeFragment;

import wi.h_2;

/**
 * Fragment base that builds its wrapped context on first need and asks the component to inject it
 * at most once, whichever attach callback runs first.
 */
public abstract class HiltFragment extends Fragment implements zi.b {

    public h_2.a_2 componentContext;
    public boolean injected;

    public volatile wi.e_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injectedFlag = false;

    public HiltFragment() {
        super();
    }

    public HiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Context D() {
        // With no host context and no earlier injection there is nothing to wrap, so callers get
        // null. Otherwise they always get the wrapper.
        if (super.D() == null && !injected) {
            return null;
        }
        inject();
        return componentContext;
    }

    @Override
    public final void R(Activity activity) {
        v0 = true;
        h_2.a_2 contextWrapper = componentContext;
        // The wrapper is kept across attaches, so attaching again to a different activity fails
        // this check.
        Da.b.i(contextWrapper == null || wi.e_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // Shared by both attach paths so injectFragment runs only once. The cast fails unless this
        // is an XmlHomeFragment.
        if (!injectedFlag) {
            injectedFlag = true;
            ((FragmentInjector) d()).injectFragment((XmlHomeFragment) this);
        }
    }

    @Override
    public final void S(Context context) {
        super.S(context);
        inject();
        if (!injectedFlag) {
            injectedFlag = true;
            ((FragmentInjector) d()).injectFragment((XmlHomeFragment) this);
        }
    }

    @Override
    public final LayoutInflater Z(Bundle savedInstanceState) {
        LayoutInflater result = super.Z(savedInstanceState);
        // Cloning over the wrapper makes inflated views see the component context.
        return result.cloneInContext(new h_2.a_2(result, this));
    }

    @Override
    public final Object d() {
        // Double-checked locking on a volatile field, so only one manager is ever created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new wi.e_2(this);
                }
            }
        }
        return componentManager.d();
    }

    @Override
    public final Z_2.c_2 h() {
        return vi.a_2.a(this, super.h());
    }

    public final void inject() {
        // Only the first call builds the wrapper; later calls change nothing.
        if (componentContext == null) {
            componentContext = new h_2.a_2(super.D(), this);
            injected = si.a_2.a(super.D());
        }
    }

}
