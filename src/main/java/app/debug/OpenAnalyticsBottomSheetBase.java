/*
 * Attaches a bottom-sheet dialog fragment to Hilt and performs member injection into it as an
 * OpenAnalyticsFragment. A component context wrapper is created on first need and reused by
 * getContext and the cloned layout inflater. The component itself comes from a
 * FragmentComponentManager built on the first call to generatedComponent. Injection runs once per
 * instance through OpenAnalyticsComponent.injectFragment, so injected members are set during
 * onAttach, before the view is created.
 */
package app.debug;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.bravevan.myapplication.ui.debug.fragments.OpenAnalyticsFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class OpenAnalyticsBottomSheetBase extends BottomSheetDialogFragment
      implements GeneratedComponentManager<Object> {
    public OpenAnalyticsBottomSheetBase() {
    }

    /**
     * contentLayoutId goes to Fragment's constructor, which inflates it as the default view.
     */
    public OpenAnalyticsBottomSheetBase(int contentLayoutId) {
      super(contentLayoutId);
    }

    public ContextWrapper componentContext;
    public boolean isHiltContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Stays true after the first attach, so a fragment attached again is not injected twice.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
      // With the fix flag off, a detached fragment yields null. With it on, the wrapper created at
      // first attach is returned even after detach.
      if (super.getContext() == null && !isHiltContext) {
        return null;
      }
      ensureComponentContext();
      return componentContext;
    }

    public final void ensureComponentContext() {
      if (componentContext == null) {
        Context parentContext = super.getContext();
        componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
        isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
     }
    }     

    @Override
    public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // Because the wrapper is never rebuilt, a later attach must be to the activity it was
      // created from.
      Preconditions.checkState(componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
          "onAttach called multiple times with different Context! "
          + "Hilt Fragments should not be retained.");
      ensureComponentContext();
      // Reached first through super.onAttach(context) in the Context overload, so injection
      // normally happens here.
      if (!injected) {
        injected = true;
        ((OpenAnalyticsComponent) generatedComponent()).injectFragment(
            (OpenAnalyticsFragment) this);
      }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    if (!injected) {
      injected = true;
      ((OpenAnalyticsComponent) generatedComponent()).injectFragment(
          (OpenAnalyticsFragment) this);
    }
  }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Views inflated through the returned clone get a context wrapper tied to this fragment.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
      // Double-checked locking on the volatile field yields exactly one FragmentComponentManager.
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
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }  
  }
