/*
 * Connects a bottom-sheet dialog fragment to Hilt for DebugShareFragment. A context wrapper bound
 * to this fragment is built once and reused by getContext and by the inflater returned from
 * onGetLayoutInflater. generatedComponent lazily creates the FragmentComponentManager behind it.
 * Either onAttach overload fetches the component once, and Hilt's fragment ViewModel factory
 * replaces the default one.
 */
package app.debug;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.bravevan.myapplication.ui.debug.fragments.DebugShareFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class DebugShareBottomSheetBase extends BottomSheetDialogFragment
    implements GeneratedComponentManager<Object> {

  /**
   * Built lazily by ensureComponentContext and kept for the life of the instance; nothing here
   * resets it.
   */
  public ContextWrapper componentContext;

  public boolean isHiltContext;

  public volatile FragmentComponentManager componentManager;

  /**
   * Guards creation of componentManager in generatedComponent.
   */
  public final Object componentLock = new Object();

  /**
   * Flips to true on the first attach, so later onAttach calls skip the component lookup.
   */
  public boolean injected = false;

  public DebugShareBottomSheetBase() {
  }

  public DebugShareBottomSheetBase(int i) {
    super(i);
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  public final void ensureComponentContext() {
    // The body runs only while componentContext is null, so the first caller, usually onAttach,
    // fixes both the wrapper and the flag.
    if (componentContext == null) {
      Context parentContext = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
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
    if (!injected) {
      injected = true;
      // The component declares no members to inject.
      DebugShareComponent component = (DebugShareComponent) generatedComponent();
      // Requires the runtime class to be DebugShareFragment, else ClassCastException.
      DebugShareFragment fragment = (DebugShareFragment) this;
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    if (!injected) {
      injected = true;
      // The component declares no members to inject.
      DebugShareComponent component = (DebugShareComponent) generatedComponent();
      DebugShareFragment fragment = (DebugShareFragment) this;
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // locked recheck stops two threads from each creating one.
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
    // Hands Hilt this fragment plus the superclass factory, which it takes as the delegate
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
