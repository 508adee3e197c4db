/*
 * Wires a bottom-sheet dialog fragment into Hilt; at runtime the fragment must be an
 * InterestFragment. ensureComponentContext builds one context wrapper bound to this fragment.
 * getContext hands it out, and onGetLayoutInflater clones the inflater over it, so inflated views
 * see it too. The component comes from a lazily created FragmentComponentManager and is requested
 * once per instance on attach, and ViewModels come from Hilt's fragment factory.
 */
package app.debug;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.bravevan.myapplication.ui.debug.fragments.InterestFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class InterestBottomSheetBase extends BottomSheetDialogFragment
      implements GeneratedComponentManager<Object> {
    /**
     * Cached wrapper. Once set it is never replaced, which is why onAttach(Activity) checks the
     * activity it belongs to.
     */
    public ContextWrapper componentContext;
    public boolean isHiltContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InterestBottomSheetBase() {
    }

    /**
     * Passes i to Fragment's constructor, which takes it as the content layout id inflated in
     * onCreateView.
     */
    public InterestBottomSheetBase(int i) {
      super(i);
    }

    @Override
    public final Context getContext() {
      // Null only when detached with the flag false. With the flag true, the wrapper keeps being
      // returned even after super.getContext() turns null.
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
        // The flag is read from the same parent context the wrapper was built on. Since this is
        // its only assignment, isHiltContext is true only when componentContext is already set.
        isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
    }

    @Override
    public final void onAttach(Activity activity) {
      super.onAttach(activity);
      Preconditions.checkState(componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
          "onAttach called multiple times with different Context! "
          + "Hilt Fragments should not be retained.");
      ensureComponentContext();
      // During a normal attach this overload runs first, since super.onAttach(context) in the
      // Context overload dispatches here; the flag then makes the later check a no-op.
      if (!injected) {
        injected = true;
        // The component declares no members to inject.
        InterestComponent component = (InterestComponent) generatedComponent();
        InterestFragment fragment = (InterestFragment) this;
      }
    }

    @Override
    public final void onAttach(Context context) {
      super.onAttach(context);
      ensureComponentContext();
      if (!injected) {
        injected = true;
        // The component declares no members to inject.
        InterestComponent component = (InterestComponent) generatedComponent();
        InterestFragment fragment = (InterestFragment) this;
      }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
      // volatile plus the locked recheck prevents two threads from each creating a
      // FragmentComponentManager.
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
      // Lets Hilt build this fragment's default-created ViewModels, passing the superclass factory
      // as the delegate.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
  }
