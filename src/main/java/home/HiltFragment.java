/*
 * Base fragment that connects a fragment to Hilt. On attach it wraps the host context in a
 * component context wrapper, builds the FragmentComponentManager lazily, and injects the fragment
 * once. getContext, the layout inflater and the default ViewModel factory are routed through
 * Hilt's wrappers. inject must run before componentContext is read, which is why getContext and
 * both onAttach overloads call it first.
 */
package home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bravevan.myapplication.ui.articles.home.XmlHomeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Null until inject first runs. After that it keeps the first wrapper for the fragment's
     * lifetime.
     */
    public ContextWrapper componentContext;
    /**
     * Set from FragmentGetContextFix when the wrapper is built. When true, getContext returns the
     * stored wrapper even after the base context has gone null.
     */
    public boolean injected;

    /**
     * Volatile so that the unlocked check in generatedComponent sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Makes injectFragment run once per instance, even when both onAttach overloads are called.
     */
    public boolean injectedFlag = false;

    public HiltFragment() {
        super();
    }

    public HiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Context getContext() {
        // Returns null while the fragment has no base context, unless injected is true.
        if (super.getContext() == null && !injected) {
            return null;
        }
        inject();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        // The superclass body only marks the callback as called.
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A wrapper left over from an earlier attach must belong to the same activity. Attaching
        // to a different one throws IllegalStateException.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!injectedFlag) {
            injectedFlag = true;
            ((FragmentInjector) generatedComponent()).injectFragment((XmlHomeFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!injectedFlag) {
            injectedFlag = true;
            ((FragmentInjector) generatedComponent()).injectFragment((XmlHomeFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapped context, so views inflated for this fragment resolve
        // against its component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller creates the manager, and later calls skip
        // the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is layered over the framework's default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // Builds the wrapper only once. Later calls keep it even if the base context has changed.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

}
