/*
 * Base for SubscribeFragment that wraps its context and layout inflater so they reach the fragment
 * component, and that injects the fragment through SubscribeEntryPoint on first attach. The
 * component itself comes from generatedComponent(), inherited from BaseSubscribeFragment. Either
 * onAttach overload first builds the cached wrapper and then calls inject(). The injected flag in
 * inject() keeps injection to one pass when both overloads run.
 */
package app.payment.di;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.bravevan.myapplication.ui.payment.SubscribeFragment;

import com.bravevan.myapplication.ui.subscribe.BaseSubscribeFragment;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class SubscribeHiltFragment extends BaseSubscribeFragment {
  public boolean injected = false;

  public SubscribeHiltFragment() {
  }

  public ContextWrapper componentContext;

  public boolean disableGetContext;

  /**
   * Gets the base {@link Context} for the fragment, wrapped so that it can reach the fragment component.
   * Returns null while there is no base context, unless the get-context fix is disabled.
   */
  @Override
  public final Context getContext() {
    // No base context gives null, unless the flag from FragmentGetContextFix says otherwise.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // If a wrapper survives from an earlier attach, its activity must match the new one, or
    // checkState throws IllegalStateException.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      // The wrapper is built once and cached. The get-context flag is read from the same base
      // context right after, so getContext() treats a null base as null until this first runs.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      SubscribeEntryPoint entryPoint = (SubscribeEntryPoint) generatedComponent();
      // This cast throws ClassCastException unless the concrete subclass is a SubscribeFragment.
      SubscribeFragment uncheckedSubscribeFragment = (SubscribeFragment) this;
                entryPoint.injectSubscribeFragment(uncheckedSubscribeFragment);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
