/*
 * Gives TaxonomyFragment its Hilt plumbing as a bottom-sheet dialog fragment. A context wrapper
 * tied to this fragment is created once, then returned by getContext and used by the inflater from
 * onGetLayoutInflater. The component is fetched through a lazily built FragmentComponentManager,
 * once per instance during attach. ViewModel creation is routed through Hilt's fragment factory.
 */
package app.debug;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.bravevan.myapplication.ui.debug.fragments.TaxonomyFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class TaxonomyBottomSheetBase extends BottomSheetDialogFragment
    implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;

  public boolean isHiltContext;

  /**
   * Volatile, so the unlocked check in generatedComponent sees a fully built manager published by
   * another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Prevents a second component lookup when both onAttach overloads run for one attach.
   */
  public boolean injected = false;

  public TaxonomyBottomSheetBase() {
  }

  public TaxonomyBottomSheetBase(int i) {
    super(i);
  }

  @Override
  public final Context getContext() {
    // The wrapper is withheld only when the superclass has no context and the fix flag is false;
    // otherwise it is built if needed and returned.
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
    // A retained fragment re-attached to a different activity fails here, because componentContext
    // still refers to the first one.
    Preconditions.checkState(componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      // The component declares no members to inject.
      TaxonomyComponent component = (TaxonomyComponent) generatedComponent();
      // Casting fails with ClassCastException unless the concrete class is TaxonomyFragment.
      TaxonomyFragment fragment = (TaxonomyFragment) this;
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    if (!injected) {
      injected = true;
      // The component declares no members to inject.
      TaxonomyComponent component = (TaxonomyComponent) generatedComponent();
      TaxonomyFragment fragment = (TaxonomyFragment) this;
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The first caller takes the lock and creates the manager; later calls skip the lock and reuse
    // it.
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
