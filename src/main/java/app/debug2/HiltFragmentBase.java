/*
 * Hilt wiring for a Fragment whose concrete class must be DebugMeteringPaywallFragment.
 * ensureComponent lazily wraps the host context in a component-backed ContextWrapper, and
 * getContext hands out that wrapper. Both onAttach overloads build the wrapper and, on the first
 * attach only, fetch the component from generatedComponent. generatedComponent creates one
 * FragmentComponentManager under componentLock. The layout inflater and the default ViewModel
 * factory are also routed through Hilt.
 */
package app.debug2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bravevan.myapplication.compose.debug.DebugMeteringPaywallFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a thread seeing it non-null in the unlocked check of generatedComponent
     * also sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Set by ensureComponent from Hilt's FragmentGetContextFix flag. When it is true, getContext
     * keeps returning the cached wrapper even after the base context becomes null.
     */
    public boolean injected;
    /**
     * Guards the one-time component lookup. Fragment.onAttach(Context) itself calls
     * onAttach(Activity) when the host is an activity, so both overloads run during a single
     * attach.
     */
    public boolean injectedFlag;
    /**
     * Null until the first ensureComponent call and never cleared, so every later attach reuses
     * it.
     */
    public ContextWrapper componentContext;

    public HiltFragmentBase() {
        this.componentLock = new Object();
        this.injectedFlag = false;
    }

    public HiltFragmentBase(int layoutRes) {
        super(layoutRes);
        this.componentLock = new Object();
        this.injectedFlag = false;
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null unless isFragmentGetContextFixDisabled returned true on an earlier
        // ensureComponent call.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        this.ensureComponent();
        return this.componentContext;
    }

    public final void ensureComponent() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // On a repeat attach, the cached wrapper must belong to the same activity or an
        // IllegalStateException is thrown. The first attach passes because the wrapper is still
        // null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponent();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            // Nothing is injected; only the casts and the null check remain.
            DebugMeteringPaywallFragmentInjector injector = (DebugMeteringPaywallFragmentInjector)this.generatedComponent();
            DebugMeteringPaywallFragment fragment = (DebugMeteringPaywallFragment)this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponent();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            DebugMeteringPaywallFragmentInjector injector = (DebugMeteringPaywallFragmentInjector)this.generatedComponent();
            DebugMeteringPaywallFragment fragment = (DebugMeteringPaywallFragment)this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater anew on each call so that inflated views get the component context
        // instead of the bare host context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object object = this.componentLock;
            // The second null check inside the lock stops two threads that both passed the first
            // check from each building a manager.
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
