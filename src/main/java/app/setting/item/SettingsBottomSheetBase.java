/*
 * Hilt wiring for a bottom sheet dialog fragment whose concrete class must be SettingsFragment.
 * ensureComponent lazily builds a component-backed ContextWrapper, which getContext returns. On
 * the first attach, either onAttach overload casts the component from generatedComponent to
 * SettingsFragmentInjector and injects this instance. The manager behind generatedComponent is
 * created once under componentLock.
 */
package app.setting.item;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import com.bravevan.myapplication.ui.setting.SettingsFragment;
import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class SettingsBottomSheetBase extends BottomSheetDialogFragment
        implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the unlocked null check in generatedComponent never sees a half-built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;


    public final Object componentLock = new Object();
    /**
     * Makes injection run once per instance, even though Fragment.onAttach(Context) also calls
     * onAttach(Activity) when hosted by an activity.
     */
    public boolean injectedFlag = false;

    /**
     * Created on the first ensureComponent call and never reset afterwards.
     */
    public ContextWrapper componentContextHolder;

    public SettingsBottomSheetBase() {
        super();
    }

    public SettingsBottomSheetBase(int layoutRes) {
        super(layoutRes);
    }

    public final void ensureComponent() {
        if (componentContextHolder == null) {
            componentContextHolder = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injectedDetached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Declared below ensureComponent, but its initializer still runs during construction, before
     * any method can read it.
     */
    public boolean injectedDetached = false;

    @Override
    public final Context getContext() {
        // Before attach this yields null unless FragmentGetContextFix.isFragmentGetContextFixDisabled returned true during ensureComponent.
        if (super.getContext() == null && !injectedDetached) {
            return null;
        }
        ensureComponent();
        return componentContextHolder;
    }

    @Override
    public final void onAttach(Activity activity) {
        // Fragment.onAttach(Activity) only marks the call as made (its package-private mCalled).
        super.onAttach(activity);

        ContextWrapper contextHolder = componentContextHolder;

        // The first attach passes because the holder is null. A later attach under a different
        // activity throws IllegalStateException instead of reusing a stale wrapper.
        Preconditions.checkState(contextHolder == null ||
                        FragmentComponentManager.findActivity(contextHolder) == activity,
                "onAttach called multiple times with " +
                        "different Context! Hilt Fragments should not be retained.");

        ensureComponent();
        if (!injectedFlag) {
            injectedFlag = true;
            SettingsFragmentInjector injector =
                    (SettingsFragmentInjector) generatedComponent();
            // Throws ClassCastException if the component is not a SettingsFragmentInjector or this
            // is not a SettingsFragment.
            injector.inject((SettingsFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponent();
        if (!injectedFlag) {
            injectedFlag = true;
            SettingsFragmentInjector injector =
                    (SettingsFragmentInjector) generatedComponent();
            injector.inject((SettingsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked inside the lock so that two threads passing the outer check do not
                // both create a manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory receives the superclass factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
