/*
 * Hilt base for the image message dialog fragment. It gives the fragment a Hilt-wrapped context
 * and one fragment component built lazily under a lock. It requests that component for injection
 * on the first attach only, guarded by a flag. Layout inflation and the default view-model factory
 * are wrapped by Hilt, so views and view models share that component.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.bravevan.myapplication.ui.firebas_messages.ImageMessageFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class ImageMessageBase extends AppCompatDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Written only when the wrapper is first built. It is true when Hilt's getContext fix is
     * disabled, so getContext still returns the wrapper after detach.
     */
    public boolean contextReady;
    /**
     * volatile so the unlocked null check in generatedComponent sees the manager only after it is
     * fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads so the injection request runs once per instance.
     */
    public boolean injected = false;

    public ImageMessageBase() {
    }

    /**
     * Only the first call builds the wrapper, from whatever base context exists then; later calls
     * keep it.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when detached and no wrapper exists yet. Once the wrapper is built with the
        // fix disabled, it is returned even without a base context.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // The first attach passes since no wrapper exists. Re-attaching a kept instance to a
        // different activity throws.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The casts need this to be an ImageMessageFragment and the component to implement
            // ImageComponentEntryPoint. getClass() throws if the component is null.
            ImageComponentEntryPoint entryPoint = (ImageComponentEntryPoint) generatedComponent();
            ImageMessageFragment imageMessageFragment = (ImageMessageFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ImageComponentEntryPoint entryPoint = (ImageComponentEntryPoint) generatedComponent();
            ImageMessageFragment imageMessageFragment = (ImageMessageFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater Z = super.onGetLayoutInflater(bundle);
        // The cloned inflater's context is a Hilt wrapper, so views inflated through it reach this
        // fragment's component.
        return Z.cloneInContext(FragmentComponentManager.createContextWrapper(Z, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // inner check stops a second manager being created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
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

    /**
     * Passes a layout resource id to the dialog fragment, which inflates that layout as its view.
     */
    public ImageMessageBase(int i) {
        super(i);
    }
}
